/*
 * Wraps an order info request: it extends BaseRequestModel and carries one
 * UserOrderInfoRequestParam in param, which is null until setParam runs.
 */
package com.selroza.requestModel.UserOrderInfoRequest;

import com.selroza.requestModel.BaseRequestModel;

public class UserOrderInfoRequest extends BaseRequestModel {
    private UserOrderInfoRequestParam param;

    public UserOrderInfoRequestParam getParam() {
        return param;
    }

    public void setParam(UserOrderInfoRequestParam param) {
        this.param = param;
    }
}
