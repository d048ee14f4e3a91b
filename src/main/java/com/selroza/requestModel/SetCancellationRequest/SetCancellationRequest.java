/*
 * Request envelope that extends BaseRequestModel and holds a SetCancellationRequestParam in param.
 */
package com.selroza.requestModel.SetCancellationRequest;

import com.selroza.requestModel.BaseRequestModel;

public class SetCancellationRequest  extends BaseRequestModel{
    private SetCancellationRequestParam param;

    public SetCancellationRequestParam getParam() {
        return param;
    }

    public void setParam(SetCancellationRequestParam param) {
        this.param = param;
    }
}
