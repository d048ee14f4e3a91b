/*
 * Envelope adding a GetAlertBannerParam, stored in param, to what BaseRequestModel provides; no
 * checks are made on set.
 */
package com.selroza.requestModel.GetAlertBannerRequest;

import com.selroza.requestModel.BaseRequestModel;

public class GetAlertBannerRequest extends BaseRequestModel {

	private GetAlertBannerParam param;

	public GetAlertBannerParam getParam() {
		return param;
	}

	public void setParam(GetAlertBannerParam param) {
		this.param = param;
	}

}
