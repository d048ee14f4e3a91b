/*
 * Adds a GetTrailerInfoParam under param to the BaseRequestModel fields; a param that is never set
 * stays null.
 */
package com.selroza.requestModel.GetTrailerInfo;

import com.selroza.requestModel.BaseRequestModel;

public class GetTrailerInfoRequest extends BaseRequestModel{
    private GetTrailerInfoParam param;

    public GetTrailerInfoParam getParam() {
        return param;
    }

    public void setParam(GetTrailerInfoParam param) {
        this.param = param;
    }
}
