/*
 * Parameters for a card info lookup: a String check number and a long user ID that defaults to 0.
 */
package com.selroza.requestModel.GetCardInfo;

public class GetCardInfoParam {

	private String sCheckNo;

	private long iUserID;

	public String getsCheckNo() {
		return sCheckNo;
	}

	public void setsCheckNo(String sCheckNo) {
		this.sCheckNo = sCheckNo;
	}

	public long getiUserID() {
		return iUserID;
	}

	public void setiUserID(long iUserID) {
		this.iUserID = iUserID;
	}

}
