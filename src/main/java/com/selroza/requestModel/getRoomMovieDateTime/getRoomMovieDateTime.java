/*
 * Wraps a getRoomMovieDateTimeParam as the param of a BaseRequestModel request; getParam returns
 * null until setParam is called.
 */
package com.selroza.requestModel.getRoomMovieDateTime;

import com.selroza.requestModel.BaseRequestModel;

public class getRoomMovieDateTime extends BaseRequestModel {
	private getRoomMovieDateTimeParam param ;
	
	public getRoomMovieDateTimeParam getParam () {
		return param;
	}
	
	public void setParam (getRoomMovieDateTimeParam param) {
		this.param = param;
	}
}
