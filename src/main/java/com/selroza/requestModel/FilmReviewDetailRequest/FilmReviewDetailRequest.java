/*
 * Wraps a FilmReviewDetailParam as the param field of a request that extends BaseRequestModel;
 * param stays null until setParam is called.
 */
package com.selroza.requestModel.FilmReviewDetailRequest;

import com.selroza.requestModel.BaseRequestModel;

public class FilmReviewDetailRequest extends BaseRequestModel {

	private FilmReviewDetailParam param;

	public FilmReviewDetailParam getParam() {
		return param;
	}

	public void setParam(FilmReviewDetailParam param) {
		this.param = param;
	}

}
