/*
 * Response holder extending BaseResponseModel with nErrCode, key and this package's NResult of
 * three int IDs.
 */
package com.selroza.ui.viewModel.RightGetTickInfo;

import com.selroza.ui.viewModel.BaseResponseModel;

public class RightGetTickInfoModel extends BaseResponseModel {

    private int nErrCode;
    /**
     * Stays null until set, so reading an ID through getNResult before setNResult throws
     * NullPointerException.
     */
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
