/*
 * Wraps a like request: it extends BaseRequestModel and carries one UserLikeRequestParam in param,
 * which is null until setParam runs.
 */
package com.selroza.requestModel.UserLikeRequestModel;

import com.selroza.requestModel.BaseRequestModel;

public class UserLikeRequestModel extends BaseRequestModel {
    private UserLikeRequestParam param;

    public UserLikeRequestParam getParam() {
        return param;
    }

    public void setParam(UserLikeRequestParam param) {
        this.param = param;
    }
}
