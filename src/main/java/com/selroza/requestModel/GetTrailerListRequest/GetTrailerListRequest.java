/*
 * Carries one GetTrailerListaParam in param alongside BaseRequestModel's fields; it is null until
 * setParam is called.
 */
package com.selroza.requestModel.GetTrailerListRequest;

import com.selroza.requestModel.BaseRequestModel;

public class GetTrailerListRequest extends BaseRequestModel {
    private GetTrailerListaParam param;

    public GetTrailerListaParam getParam() {
        return param;
    }

    public void setParam(GetTrailerListaParam param) {
        this.param = param;
    }
}
