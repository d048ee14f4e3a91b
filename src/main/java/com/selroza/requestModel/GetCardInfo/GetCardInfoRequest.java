/*
 * Extends BaseRequestModel with one GetCardInfoParam held in param and exposed by a getter and
 * setter.
 */
package com.selroza.requestModel.GetCardInfo;

import com.selroza.requestModel.BaseRequestModel;

public class GetCardInfoRequest extends BaseRequestModel {

	private GetCardInfoParam param;

	public GetCardInfoParam getParam() {
		return param;
	}

	public void setParam(GetCardInfoParam param) {
		this.param = param;
	}

}
