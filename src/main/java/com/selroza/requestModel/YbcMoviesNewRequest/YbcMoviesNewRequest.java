/*
 * Wraps a YbcMoviesNewParam as the param of a request built on BaseRequestModel; getParam returns
 * null until setParam is called.
 */
package com.selroza.requestModel.YbcMoviesNewRequest;

import com.selroza.requestModel.BaseRequestModel;

public class YbcMoviesNewRequest extends BaseRequestModel{
	private YbcMoviesNewParam param;
	
	public YbcMoviesNewParam getParam() {
		return param;
	}
	
	public void setParam(YbcMoviesNewParam param) {
		this.param = param;
	}
}
