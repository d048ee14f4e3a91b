/*
 * Wraps a GetTheaterDataParam as the param of a BaseRequestModel request; param is null until it
 * is set.
 */
package com.selroza.requestModel.GetTheaterData;

import com.selroza.requestModel.BaseRequestModel;

public class GetTheaterDataRequest extends BaseRequestModel{
    private GetTheaterDataParam param;

    public GetTheaterDataParam getParam() {
        return param;
    }

    public void setParam(GetTheaterDataParam param) {
        this.param = param;
    }
}
