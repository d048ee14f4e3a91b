/*
 * Request envelope extending BaseRequestModel with a single GetActiveCityInfoParam held in param,
 * null until set.
 */
package com.selroza.requestModel.GetActiveCityInfoRequest;

import com.selroza.requestModel.BaseRequestModel;

public class GetActiveCityInfoRequest extends BaseRequestModel {

	private GetActiveCityInfoParam param;

	public GetActiveCityInfoParam getParam() {
		return param;
	}

	public void setParam(GetActiveCityInfoParam param) {
		this.param = param;
	}

}
