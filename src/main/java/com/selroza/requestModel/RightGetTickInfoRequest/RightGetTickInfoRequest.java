/*
 * Wraps a RightGetTickInfoParam as the param of a BaseRequestModel request; the param is null
 * until setParam stores one.
 */
package com.selroza.requestModel.RightGetTickInfoRequest;

import com.selroza.requestModel.BaseRequestModel;

public class RightGetTickInfoRequest extends BaseRequestModel {
    private RightGetTickInfoParam param;

    public RightGetTickInfoParam getParam() {
        return param;
    }

    public void setParam(RightGetTickInfoParam param) {
        this.param = param;
    }
}
