/*
 * Pairs BaseRequestModel with one YbcOrderDetailParam; setParam stores the given object itself, so
 * later changes to that object show through getParam.
 */
package com.selroza.requestModel.YbcOrderDetailRequest;

import com.selroza.requestModel.BaseRequestModel;

public class YbcOrderDetailRequest extends BaseRequestModel {
	private YbcOrderDetailParam param;
	
	public YbcOrderDetailParam getParam () {
		return param;
	}
	
	public void setParam (YbcOrderDetailParam param) {
		this.param = param;
	}
}
