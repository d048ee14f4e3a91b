package com.selroza.ui.viewModel.CommentBanner;

import com.selroza.ui.viewModel.IndexConfigModel.Porcelain;

/**
 * Unlike the response models next to it, this class does not extend BaseResponseModel, so code
 * typed to that base cannot hold it.
 */
public class CommentBanner {
	private int nErrCode;
	private String nDescription;
	/**
	 * nResult reuses Porcelain from IndexConfigModel, so any change to Porcelain changes this
	 * payload as well.
	 */
	private Porcelain nResult;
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
	 * @param nDescription
	 *            the nDescription to set
	 */
	public void setNDescription(String nDescription) {
		this.nDescription = nDescription;
	}

	/**
	 * @return the nDescription
	 */
	public String getNDescription() {
		return nDescription;
	}

	/**
	 * @param nResult
	 *            the nResult to set
	 */
	public void setNResult(Porcelain nResult) {
		this.nResult = nResult;
	}

	/**
	 * @return the nResult
	 */
	public Porcelain getNResult() {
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
