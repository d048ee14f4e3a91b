/*
 * Request envelope for user car info, adding one UserCarInfoPram parameter field to
 * BaseRequestModel.
 */
package com.selroza.requestModel.UserCarInfoRequest;

import com.selroza.requestModel.BaseRequestModel;

public class UserCarInfoRequest extends BaseRequestModel {

    private UserCarInfoPram param;

    public UserCarInfoPram getParam() {
        return param;
    }

    public void setParam(UserCarInfoPram param) {
        this.param = param;
    }
}
