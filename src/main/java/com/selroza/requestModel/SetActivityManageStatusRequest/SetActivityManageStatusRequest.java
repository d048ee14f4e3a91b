/*
 * Wraps the activity status parameters in a BaseRequestModel envelope, reachable only through the
 * param property.
 */
package com.selroza.requestModel.SetActivityManageStatusRequest;

import com.selroza.requestModel.BaseRequestModel;

public class SetActivityManageStatusRequest extends BaseRequestModel {
    private SetActivityManageStatusParam param;

    public SetActivityManageStatusParam getParam() {
        return param;
    }

    public void setParam(SetActivityManageStatusParam param) {
        this.param = param;
    }
}
