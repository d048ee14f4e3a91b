/*
 * Pairs BaseRequestModel with one GetActiveCinemaInfoParam in param; nothing is validated, and
 * param remains null until setParam is called.
 */
package com.selroza.requestModel.GetActiveCinemaInfoRequest;

import com.selroza.requestModel.BaseRequestModel;

public class GetActiveCinemaInfoRequest extends BaseRequestModel {

	private GetActiveCinemaInfoParam param;

	public GetActiveCinemaInfoParam getParam() {
		return param;
	}

	public void setParam(GetActiveCinemaInfoParam param) {
		this.param = param;
	}

}
