/*
 * Request envelope for updating user info, a BaseRequestModel subclass whose only addition is an
 * UpdateUserInfoParam, null until set.
 */
package com.selroza.requestModel.UpdateUserInfoRequest;

import com.selroza.requestModel.BaseRequestModel;

public class UpdateUserInfo extends BaseRequestModel {

    private UpdateUserInfoParam param;

    public UpdateUserInfoParam getParam() {
        return param;
    }

    public void setParam(UpdateUserInfoParam param) {
        this.param = param;
    }
}
