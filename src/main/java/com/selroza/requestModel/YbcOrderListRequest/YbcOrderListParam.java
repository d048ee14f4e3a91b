/*
 * Holds a user id and a phone number for an order list request; an unset user id reads as 0 and an
 * unset phone as null.
 */
package com.selroza.requestModel.YbcOrderListRequest;

public class YbcOrderListParam {
	/**
	 *用户ID
	 */
	private long iUserID;
	/**
	 *手机号码
	 */
	private String sPhone;
	
	public long getiUserID () {
		return iUserID;
	}
	
	public void setiUserID (long iUserID) {
		this.iUserID = iUserID;
	}
	
	public String getsPhone () {
		return sPhone;
	}
	
	public void setsPhone (String sPhone) {
		this.sPhone = sPhone;
	}
}
