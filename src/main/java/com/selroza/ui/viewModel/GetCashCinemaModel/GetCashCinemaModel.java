/*
 * Holds a response with an int nErrCode, a String key and a single NResult rather than the list
 * the GetCard models hold. getNResult returns null until setNResult is called.
 */
package com.selroza.ui.viewModel.GetCashCinemaModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class GetCashCinemaModel extends BaseResponseModel {
    private int nErrCode;
    private NResult nResult;
    private String key;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    public void setNResult(NResult nResult) {
        this.nResult = nResult;
    }

    public NResult getNResult() {
        return nResult;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

}
