/*
 * Carries a theater data response: an integer error code, a key string, and this package's NResult
 * with the circle, film, cinema, stock and status details. Accessors do no checks, so unset fields
 * stay 0 or null.
 */
package com.selroza.ui.viewModel.GetTheaterDataModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class GetTheaterDataModel extends BaseResponseModel {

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
