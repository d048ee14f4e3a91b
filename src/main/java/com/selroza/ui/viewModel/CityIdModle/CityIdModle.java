package com.selroza.ui.viewModel.CityIdModle;

import com.selroza.ui.viewModel.BaseResponseModel;

/**
 * Response model holding nErrCode, nResult and key; until a setter runs, nErrCode reads 0 and the
 * other two read null.
 */
public class CityIdModle extends BaseResponseModel {

	private int nErrCode;
	/**
	 * This NResult is the class in this package, which carries sCityName, iCityID and nGetIP.
	 */
	private NResult nResult;
	private String key;
	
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

	/**
	 * @param key
	 *            the key to set
	 */
	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * @return the key
	 */
	public String getKey() {
		return key;
	}

}
