/*
 * Attaches one getPayAccountInfoParam to a BaseRequestModel request; setParam keeps the given
 * reference, and getParam returns that same reference.
 */
package com.selroza.requestModel.getPayAccountInfoRequest;

import com.selroza.requestModel.BaseRequestModel;

public class getPayAccountInfoRequest extends BaseRequestModel {
	private getPayAccountInfoParam param;
	
	public getPayAccountInfoParam getParam() {
		return param;
	}
	
	public void setParam(getPayAccountInfoParam param) {
		this.param = param;
	}
}
