/*
 * Request envelope extending BaseRequestModel with a GetGroupEditFeeOrderInfoParam in param; param
 * is null until setParam assigns it.
 */
package com.selroza.requestModel.GetGroupEditFeeOrderInfoRequest;

import com.selroza.requestModel.BaseRequestModel;

public class GetGroupEditFeeOrderInfoRequest extends BaseRequestModel {
	
	private GetGroupEditFeeOrderInfoParam param;

	public GetGroupEditFeeOrderInfoParam getParam() {
		return param;
	}

	public void setParam(GetGroupEditFeeOrderInfoParam param) {
		this.param = param;
	}
}
