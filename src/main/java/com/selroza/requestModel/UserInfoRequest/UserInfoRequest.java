/*
 * Request envelope for fetching user info, a BaseRequestModel subclass with a single
 * UserInfoRequestParam parameter.
 */
package com.selroza.requestModel.UserInfoRequest;

import com.selroza.requestModel.BaseRequestModel;

public class UserInfoRequest extends BaseRequestModel {
    private UserInfoRequestParam param;

    public UserInfoRequestParam getParam() {
        return param;
    }

    public void setParam(UserInfoRequestParam param) {
        this.param = param;
    }

}
