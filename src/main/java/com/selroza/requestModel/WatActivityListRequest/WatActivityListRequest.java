/*
 * Wraps an activity list request: it extends BaseRequestModel and adds one WatActivityListParam
 * under param, which is null until setParam is called.
 */
package com.selroza.requestModel.WatActivityListRequest;

import com.selroza.requestModel.BaseRequestModel;

public class WatActivityListRequest extends BaseRequestModel {
    private WatActivityListParam param;

    public WatActivityListParam getParam() {
        return param;
    }

    public void setParam(WatActivityListParam param) {
        this.param = param;
    }
}
