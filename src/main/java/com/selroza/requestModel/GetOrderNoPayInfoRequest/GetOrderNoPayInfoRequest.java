/*
 * Pairs BaseRequestModel's common fields with a GetOrderNoPayInfoParam held in param, which stays
 * null until setParam is called.
 */
package com.selroza.requestModel.GetOrderNoPayInfoRequest;

import com.selroza.requestModel.BaseRequestModel;

public class GetOrderNoPayInfoRequest extends BaseRequestModel {
    private GetOrderNoPayInfoParam param;

    public GetOrderNoPayInfoParam getParam() {
        return param;
    }

    public void setParam(GetOrderNoPayInfoParam param) {
        this.param = param;
    }
}
