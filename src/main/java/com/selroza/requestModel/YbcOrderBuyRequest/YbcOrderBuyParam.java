/*
 * Carries the order fields for a purchase request: an outer order id, an amount, isxwzsend and a
 * pay type, all as strings. No field is checked or converted here, so the amount keeps whatever
 * text the caller sets, and each unset field reads as null.
 */
package com.selroza.requestModel.YbcOrderBuyRequest;

public class YbcOrderBuyParam {
	/**
	 *外部订单号
	 */
	private String outerOrderId;
	/**
	 *应付金额
	 */
	private String totalPrice;
	private String isxwzsend;
	/**
	 *支付方式
	 */
	private String payType;
	
	public String getOuterOrderId() {
		return outerOrderId;
	}
	
	public void setOuterOrderId(String outerOrderId) {
		this.outerOrderId = outerOrderId;
	}
	
	public String getTotalPrice() {
		return totalPrice;
	}
	
	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}
	
	public String getIsxwzsend() {
		return isxwzsend;
	}
	
	public void setIsxwzsend(String isxwzsend) {
		this.isxwzsend = isxwzsend;
	}
	
	public String getPayType() {
		return payType;
	}
	
	public void setPayType(String payType) {
		this.payType = payType;
	}
}
