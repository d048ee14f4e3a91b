/*
 * Wraps a YbcOrderListParam as the param of a BaseRequestModel request; the param is null until
 * setParam is called.
 */
package com.selroza.requestModel.YbcOrderListRequest;

import com.selroza.requestModel.BaseRequestModel;

public class YbcOrderListRequest extends BaseRequestModel {
	private YbcOrderListParam param;
	
	public YbcOrderListParam getParam () {
		return param;
	}
	
	public void setParam (YbcOrderListParam param) {
		this.param = param;
	}
}
