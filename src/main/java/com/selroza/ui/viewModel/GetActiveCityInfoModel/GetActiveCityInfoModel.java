/*
 * Holds a response whose only field of its own is an integer error code, on top of what
 * BaseResponseModel carries.
 */
package com.selroza.ui.viewModel.GetActiveCityInfoModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class GetActiveCityInfoModel extends BaseResponseModel {
	private int nErrCode;

	public int getnErrCode() {
		return nErrCode;
	}

	public void setnErrCode(int nErrCode) {
		this.nErrCode = nErrCode;
	}
}
