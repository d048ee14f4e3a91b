/*
 * Fields for a card-purchase payment notice: a long user id, outer order id, int coupon id, and
 * aid and client strings, each passed through its getter and setter unchanged.
 */
package com.selroza.requestModel.BuyCardPayInformRequest;

public class BuyCardPayInformRequestParam {

    private long userid;
    private String outerOrderId;
    /**
     * int, not Integer, so an unset coupon id reads as 0 and cannot be told apart from a real id
     * of zero.
     */
    private int iCouponID;
    private String aid;
    private String client;

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public int getiCouponID() {
        return iCouponID;
    }

    public void setiCouponID(int iCouponID) {
        this.iCouponID = iCouponID;
    }
}
