/*
 * Extends BaseRequestModel with one GetActiveInfoParam stored in param and exposed through plain
 * accessors.
 */
package com.selroza.requestModel.GetActiveInfoRequest;

import com.selroza.requestModel.BaseRequestModel;

public class GetActiveInfoRequest extends BaseRequestModel {

	private GetActiveInfoParam param;

	public GetActiveInfoParam getParam() {
		return param;
	}

	public void setParam(GetActiveInfoParam param) {
		this.param = param;
	}

}
