package com.selroza.ui.viewModel.ConfirmOderMode;

import java.io.Serializable;

/**
 * Holds the same three names CouponInfo uses, but accessors here use the getiCouponID casing. The
 * derived property is iCouponID here and ICouponID there.
 */
public class CouponInfoRequest  implements Serializable {
	private String iCouponID;
	private String sCheckNo;
	private String sPassWord;

	/**
	 * @return the iCouponID
	 */
	public String getiCouponID() {
		return iCouponID;
	}

	/**
	 * @param iCouponID the iCouponID to set
	 */
	public void setiCouponID(String iCouponID) {
		this.iCouponID = iCouponID;
	}

	/**
	 * @return the sCheckNo
	 */
	public String getsCheckNo() {
		return sCheckNo;
	}

	/**
	 * @param sCheckNo the sCheckNo to set
	 */
	public void setsCheckNo(String sCheckNo) {
		this.sCheckNo = sCheckNo;
	}

	/**
	 * @return the sPassWord
	 */
	public String getsPassWord() {
		return sPassWord;
	}

	/**
	 * @param sPassWord the sPassWord to set
	 */
	public void setsPassWord(String sPassWord) {
		this.sPassWord = sPassWord;
	}

}
