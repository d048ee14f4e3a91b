/*
 * Request envelope for user check-in, extending BaseRequestModel with one UserCheckinRequestParam,
 * which is null until setParam is called.
 */
package com.selroza.requestModel.UserCheckinRequest;

import com.selroza.requestModel.BaseRequestModel;

public class UserCheckinRequest extends BaseRequestModel {

    private UserCheckinRequestParam param;

    public UserCheckinRequestParam getParam() {
        return param;
    }

    public void setParam(UserCheckinRequestParam param) {
        this.param = param;
    }

}
