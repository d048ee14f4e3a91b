/*
 * Wraps a QuerySpmovieListParam as the param of a request built on BaseRequestModel; param stays
 * null until setParam is called.
 */
package com.selroza.requestModel.QuerySpmovieListRequest;

import com.selroza.requestModel.BaseRequestModel;

public class QuerySpmovieListRequest extends BaseRequestModel {
    private QuerySpmovieListParam param;

    public QuerySpmovieListParam getParam() {
        return param;
    }

    public void setParam(QuerySpmovieListParam param) {
        this.param = param;
    }
}
