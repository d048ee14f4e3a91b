/*
 * Extends BaseRequestModel with one CreateOrderRequestParam held in param, which is null until set
 * and is returned unchanged by getParam.
 */
package com.selroza.requestModel.CreateOrderRequest;

import com.selroza.requestModel.BaseRequestModel;

public class CreateOrderRequestModel extends BaseRequestModel {
    private CreateOrderRequestParam param;

    public CreateOrderRequestParam getParam() {
        return param;
    }

    public void setParam(CreateOrderRequestParam param) {
        this.param = param;
    }
}
