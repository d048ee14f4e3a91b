/*
 * Holds an outer order id and an amount for a status change request, both as strings, so no
 * numeric format or range is enforced here and unset values read as null.
 */
package com.selroza.requestModel.YbcTChangeStatusRequest;

public class YbcTChangeStatusParam {
	/**
	 *外部订单号
	 */
	private String outerOrderId;
	/**
	 *退款金额
	 */
	private String tuiPrice;
	
	public String getOuterOrderId() {
		return outerOrderId;
	}
	
	public void setOuterOrderId(String outerOrderId) {
		this.outerOrderId = outerOrderId;
	}
	
	public String getTuiPrice() {
		return tuiPrice;
	}
	
	public void setTuiPrice(String tuiPrice) {
		this.tuiPrice = tuiPrice;
	}
}
