/*
 * Wraps the order info parameters in a BaseRequestModel envelope under param.
 */
package com.selroza.requestModel.SetOrderInfoRequest;

import com.selroza.requestModel.BaseRequestModel;

public class SetOrderInfoRequest extends BaseRequestModel {
    private SetOrderInfoParam param;

    public SetOrderInfoParam getParam() {
        return param;
    }

    public void setParam(SetOrderInfoParam param) {
        this.param = param;
    }
}
