/*
 * Holds a user id and a voucher password string for adding cash to a user; both are stored and
 * returned unchanged, with no checks, and an unset id reads as 0.
 */
package com.selroza.requestModel.addCashToUser;

public class AddCashToUserParam {
	private long iUserID;
	private String sVoucherPassWord;
	
	public long getiUserID () {
		return iUserID;
	}
	
	public void setiUserID (long iUserID) {
		this.iUserID = iUserID;
	}
	
	public String getsVoucherPassWord () {
		return sVoucherPassWord;
	}
	
	public void setsVoucherPassWord (String sVoucherPassWord) {
		this.sVoucherPassWord = sVoucherPassWord;
	}
}
