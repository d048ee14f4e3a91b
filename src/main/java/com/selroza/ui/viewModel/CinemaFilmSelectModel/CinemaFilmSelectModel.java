/*
 * Top-level response for choosing a showing at one cinema. It adds an error code and this
 * package's NResult to BaseResponseModel.
 */
package com.selroza.ui.viewModel.CinemaFilmSelectModel;

import com.selroza.ui.viewModel.BaseResponseModel;

/**
 * 影院选场
 * 
 */
public class CinemaFilmSelectModel extends BaseResponseModel {

	/**
	 * This is a primitive int, so a response without a code reads 0.
	 */
	private int nErrCode;
	private NResult nResult;

	public void setNErrCode(int nErrCode) {
		this.nErrCode = nErrCode;
	}

	public int getNErrCode() {
		return nErrCode;
	}

	public void setNResult(NResult nResult) {
		this.nResult = nResult;
	}

	public NResult getNResult() {
		return nResult;
	}
}
