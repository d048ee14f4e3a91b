/*
 * Attaches a RightSignUpRequestParam to BaseRequestModel as its param, stored by reference and
 * null until setParam is called.
 */
package com.selroza.requestModel.RightSignUpRequest;

import com.selroza.requestModel.BaseRequestModel;

public class RightSignUpRequestModel extends BaseRequestModel {
    private RightSignUpRequestParam param;

    public RightSignUpRequestParam getParam() {
        return param;
    }

    public void setParam(RightSignUpRequestParam param) {
        this.param = param;
    }
}
