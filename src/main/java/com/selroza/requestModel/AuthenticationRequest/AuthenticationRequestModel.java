/*
 * Extends BaseRequestModel with a single AuthenticationParam holder, which stays null until
 * setParam is called.
 */
package com.selroza.requestModel.AuthenticationRequest;

import com.selroza.requestModel.BaseRequestModel;

public class AuthenticationRequestModel extends BaseRequestModel{
    private AuthenticationParam param;

    public AuthenticationParam getParam() {
        return param;
    }

    public void setParam(AuthenticationParam param) {
        this.param = param;
    }
}
