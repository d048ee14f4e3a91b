/*
 * Wraps a SetUserMovieTypeParam as the param of a BaseRequestModel request; getParam returns null
 * until setParam is called.
 */
package com.selroza.requestModel.setUserMovieType;

import com.selroza.requestModel.BaseRequestModel;

public class SetUserMovieTypeRequest extends BaseRequestModel {
	private SetUserMovieTypeParam param;
	
	public SetUserMovieTypeParam getParam () {
		return param;
	}
	
	public void setParam (SetUserMovieTypeParam param) {
		this.param = param;
	}
}
