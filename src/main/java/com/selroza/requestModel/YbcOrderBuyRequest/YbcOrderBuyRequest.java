/*
 * Wraps a YbcOrderBuyParam as the param of a BaseRequestModel request; getParam returns null until
 * setParam is called.
 */
package com.selroza.requestModel.YbcOrderBuyRequest;

import com.selroza.requestModel.BaseRequestModel;

public class YbcOrderBuyRequest extends BaseRequestModel {
	private YbcOrderBuyParam param;
	
	public YbcOrderBuyParam getParam() {
		return param;
	}
	
	public void setParam(YbcOrderBuyParam param) {
		this.param = param;
	}
}
