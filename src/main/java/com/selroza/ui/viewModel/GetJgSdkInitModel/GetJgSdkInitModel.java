/*
 * Holds a response made of an int error code and a boolean result. Unlike the other response
 * wrappers here, it does not extend BaseResponseModel.
 */
package com.selroza.ui.viewModel.GetJgSdkInitModel;

/**
 * 极光推送初始化的bean
 */

public class GetJgSdkInitModel {

    /**
     * nErrCode : 0
     * nResult : true
     */

    private int nErrCode;
    private boolean nResult;

    public int getnErrCode() {
        return nErrCode;
    }

    public void setnErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    /**
     * Accessors use lowercase-n names such as isnResult and getnErrCode, unlike the capitalized
     * getNErrCode of the other models.
     */
    public boolean isnResult() {
        return nResult;
    }

    public void setnResult(boolean nResult) {
        this.nResult = nResult;
    }

}
