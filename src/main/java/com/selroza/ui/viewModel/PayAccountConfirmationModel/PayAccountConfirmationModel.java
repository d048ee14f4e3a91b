/*
 * Same shape as the other-pay response: an int error code, a key and a result object. Here the
 * result is typed as this package's NResult, which in turn holds SpInfoData.
 */
package com.selroza.ui.viewModel.PayAccountConfirmationModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class PayAccountConfirmationModel extends BaseResponseModel {



    /**
     * Stays 0 until set, so a caller cannot tell an explicit zero from a value that was never
     * filled in.
     */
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
