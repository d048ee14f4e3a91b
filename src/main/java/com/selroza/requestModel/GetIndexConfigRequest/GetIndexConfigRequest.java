/*
 * Extends BaseRequestModel with one GetIndexConfigParam held in param, stored and returned as is
 * by its accessors.
 */
package com.selroza.requestModel.GetIndexConfigRequest;

import com.selroza.requestModel.BaseRequestModel;

public class GetIndexConfigRequest extends BaseRequestModel {

    private GetIndexConfigParam param;

    public GetIndexConfigParam getParam() {
        return param;
    }

    public void setParam(GetIndexConfigParam param) {
        this.param = param;
    }
}
