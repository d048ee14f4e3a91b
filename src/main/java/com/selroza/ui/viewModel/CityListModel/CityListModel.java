package com.selroza.ui.viewModel.CityListModel;

import com.selroza.ui.viewModel.BaseResponseModel;

/**
 * NResult here resolves to this package's class, not the same-named one in CityIdModle. nErrCode
 * reads 0 when unset.
 */
public class CityListModel extends BaseResponseModel {

	private int nErrCode;
	private NResult nResult;

	/**
	 * @param nErrCode
	 *            the nErrCode to set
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
	 * @param nResult
	 *            the nResult to set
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
