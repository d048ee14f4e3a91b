/*
 * Envelope extending BaseRequestModel with a GetCashCityParam in param, stored as given by
 * setParam.
 */
package com.selroza.requestModel.GetCashCityRequest;

import com.selroza.requestModel.BaseRequestModel;

public class GetCashCityRequest extends BaseRequestModel {

	private GetCashCityParam param;

	public GetCashCityParam getParam() {
		return param;
	}

	public void setParam(GetCashCityParam param) {
		this.param = param;
	}

}
