/*
 * Holds a pay account, a user id and an outer order id for a pay account info request. The two
 * strings stay null and the long id stays 0 until their setters run, and nothing is validated on
 * the way in or out.
 */
package com.selroza.requestModel.getPayAccountInfoRequest;

public class getPayAccountInfoParam {
	/**
	 *支付账号
	 */
	private String payAccount;
	/**
	 *用户ID
	 */
	private long iUserID;
	/**
	 *外部订单号
	 */
	private String outerOrderId;
	
	public String getPayAccount() {
		return payAccount;
	}
	
	public void setPayAccount(String payAccount) {
		this.payAccount = payAccount;
	}
	
	public long getiUserID() {
		return iUserID;
	}
	
	public void setiUserID(long iUserID) {
		this.iUserID = iUserID;
	}
	
	public String getOuterOrderId() {
		return outerOrderId;
	}
	
	public void setOuterOrderId(String outerOrderId) {
		this.outerOrderId = outerOrderId;
	}
}
