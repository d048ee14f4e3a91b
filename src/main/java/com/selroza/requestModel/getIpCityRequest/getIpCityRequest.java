/*
 * Wraps a getIpCityParam as the param of a BaseRequestModel request; the param is null until
 * setParam is called.
 */
package com.selroza.requestModel.getIpCityRequest;

import com.selroza.requestModel.BaseRequestModel;

public class getIpCityRequest extends BaseRequestModel {
	private getIpCityParam param;
	
	public getIpCityParam getParam() {
		return param;
	}
	
	public void setParam(getIpCityParam param) {
		this.param = param;
	}
}
