/*
 * Wraps a QueryProvinceCityParam as the param of a BaseRequestModel request, stored by reference
 * and null until set.
 */
package com.selroza.requestModel.queryProvinceCity;

import com.selroza.requestModel.BaseRequestModel;

public class QueryProvinceCityRequest extends BaseRequestModel{

	 private QueryProvinceCityParam param;

	public QueryProvinceCityParam getParam() {
		return param;
	}

	public void setParam(QueryProvinceCityParam param) {
		this.param = param;
	}
}
