/*
 * Adds a GetGoodInfoParam, stored in param, to BaseRequestModel; the accessors store and return it
 * unchanged.
 */
package com.selroza.requestModel.GetGoodInfoRequest;

import com.selroza.requestModel.BaseRequestModel;

public class GetGoodInfoRequest extends BaseRequestModel {

	private GetGoodInfoParam param;

	public GetGoodInfoParam getParam() {
		return param;
	}

	public void setParam(GetGoodInfoParam param) {
		this.param = param;
	}

}
