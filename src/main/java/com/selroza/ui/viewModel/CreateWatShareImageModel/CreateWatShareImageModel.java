/*
 * Response holder pairing one NResult with an int code and a key string, layered on
 * BaseResponseModel.
 */
package com.selroza.ui.viewModel.CreateWatShareImageModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class CreateWatShareImageModel extends BaseResponseModel {

    private int nErrCode;
    private NResult nResult;
    private String key;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    /**
     * Reads 0 until setNErrCode runs, because the field has no initialiser.
     */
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
