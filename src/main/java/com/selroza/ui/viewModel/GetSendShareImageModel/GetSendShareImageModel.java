/*
 * Carries a share-image response: an integer error code, a nested NResult holding one share image
 * string, and a key string. Accessors read and write fields directly, so unset values stay 0 or
 * null.
 */
package com.selroza.ui.viewModel.GetSendShareImageModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class GetSendShareImageModel extends BaseResponseModel {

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
