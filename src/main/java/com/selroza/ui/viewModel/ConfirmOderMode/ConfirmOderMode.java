package com.selroza.ui.viewModel.ConfirmOderMode;

import com.selroza.ui.viewModel.BaseResponseModel;

/**
 * Response model whose NResult is this package's class; nErrCode reads 0 and nResult reads null
 * until set.
 */
public class ConfirmOderMode extends BaseResponseModel {
	private int nErrCode;
	private NResult nResult;
	/**
	 * @param nErrCode the nErrCode to set
	 */
	public void setNErrCode(int nErrCode) {
		this.nErrCode = nErrCode;
	}
	/**
	 * @return the nErrCode
	 */
	public int getNErrCode() {
		return nErrCode;
	}
	/**
	 * @param nResult the nResult to set
	 */
	public void setNResult(NResult nResult) {
		this.nResult = nResult;
	}
	/**
	 * @return the nResult
	 */
	public NResult getNResult() {
		return nResult;
	}

}
