/*
 * Response holder with only nErrCode and key on top of BaseResponseModel; unlike its siblings it
 * has no nResult.
 */
package com.selroza.ui.viewModel.RightSignUp;

import com.selroza.ui.viewModel.BaseResponseModel;

public class RightSignUpModel extends BaseResponseModel {

    private int nErrCode;
    private String key;

    /**
     * Spelled getnErrCode and setnErrCode, unlike the getNErrCode form in the sibling models.
     */
    public int getnErrCode() {
        return nErrCode;
    }

    public void setnErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
