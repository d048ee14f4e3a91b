/*
 * Top-level cinema-list response. On top of BaseResponseModel it adds its own error code and the
 * NResult of this package.
 */
package com.selroza.ui.viewModel.CinimaListModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class CinimaListModel extends BaseResponseModel {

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
