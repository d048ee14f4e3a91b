/*
 * Extends BaseRequestModel with one GetGZHdParam kept in param and reached through its getter and
 * setter.
 */
package com.selroza.requestModel.GetGZHd;

import com.selroza.requestModel.BaseRequestModel;

public class GetGZHdRequest extends BaseRequestModel {

    private GetGZHdParam param;

    public GetGZHdParam getParam() {
        return param;
    }

    public void setParam(GetGZHdParam param) {
        this.param = param;
    }
}
