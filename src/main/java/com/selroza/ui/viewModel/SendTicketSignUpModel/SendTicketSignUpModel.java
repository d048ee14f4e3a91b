/*
 * Response model extending BaseResponseModel for a ticket sign-up call, carrying an error code, a
 * key and an NResult with the application and payment data.
 */
package com.selroza.ui.viewModel.SendTicketSignUpModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class SendTicketSignUpModel extends BaseResponseModel {

    private int nErrCode;
    /**
     * Null until setNResult is called.
     */
    private NResult nResult;
    private String key;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return this.nErrCode;
    }

    public void setNResult(NResult nResult) {
        this.nResult = nResult;
    }

    public NResult getNResult() {
        return this.nResult;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

}
