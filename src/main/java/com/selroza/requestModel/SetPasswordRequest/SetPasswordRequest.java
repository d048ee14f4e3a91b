/*
 * Request envelope that extends BaseRequestModel and holds a SetPasswordRequestParam in param.
 */
package com.selroza.requestModel.SetPasswordRequest;

import com.selroza.requestModel.BaseRequestModel;

public class SetPasswordRequest extends BaseRequestModel {
    private SetPasswordRequestParam param;

    public SetPasswordRequestParam getParam() {
        return param;
    }

    public void setParam(SetPasswordRequestParam param) {
        this.param = param;
    }
}
