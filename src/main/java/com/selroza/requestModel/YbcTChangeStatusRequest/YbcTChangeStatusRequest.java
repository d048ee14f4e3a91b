/*
 * Wraps a YbcTChangeStatusParam as the param of a BaseRequestModel request, stored by reference
 * and null until setParam runs.
 */
package com.selroza.requestModel.YbcTChangeStatusRequest;

import com.selroza.requestModel.BaseRequestModel;

public class YbcTChangeStatusRequest extends BaseRequestModel {
	private YbcTChangeStatusParam param;
	
	public YbcTChangeStatusParam getParam() {
		return param;
	}
	
	public void setParam(YbcTChangeStatusParam param) {
		this.param = param;
	}
}
