/*
 * Holds an outer order id and a user id for an order detail request; the user id is a primitive
 * long, so an unset value reads as 0, not null.
 */
package com.selroza.requestModel.YbcOrderDetailRequest;

public class YbcOrderDetailParam {
	/**
	 *外部订单号
	 */
	private String outerOrderId;
	/**
	 *用户ID
	 */
	private long iUserID;
	
	public String getOuterOrderId() {
		return outerOrderId;
	}
	
	public void setOuterOrderId(String outerOrderId) {
		this.outerOrderId = outerOrderId;
	}
	
	public long getiUserID() {
		return iUserID;
	}
	
	public void setiUserID(long iUserID) {
		this.iUserID = iUserID;
	}
}
