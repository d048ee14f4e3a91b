/*
 * Wraps a YbcParameter as the param of a BaseRequestModel request; getParam returns null until
 * setParam is called.
 */
package com.selroza.requestModel.YbcParameterRequest;

import com.selroza.requestModel.BaseRequestModel;

public class YbcParameterRequest extends BaseRequestModel {
	private YbcParameter param;
	
	public YbcParameter getParam () {
		return param;
	}
	
	public void setParam (YbcParameter param) {
		this.param = param;
	}
}
