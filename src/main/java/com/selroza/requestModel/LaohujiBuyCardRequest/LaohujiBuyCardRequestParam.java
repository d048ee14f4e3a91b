/*
 * Carries the parameters of a purchase request: aid, client and pay type as strings, a long user
 * id, a double total price, an int sales quantity and an int coupon id. Values are stored as
 * given, so nothing ties totalPrice to iSalesQuantity, and numeric fields are zero when unset.
 */
package com.selroza.requestModel.LaohujiBuyCardRequest;

public class LaohujiBuyCardRequestParam {

    private String aid;
    private String client;
    private long userid;
    private String payType;
    /**
     * totalPrice is a double, so a value such as 0.1 is held in binary floating point and may not
     * be exact.
     */
    private double totalPrice;
    private int iSalesQuantity;
    private int iCouponID;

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

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getiSalesQuantity() {
        return iSalesQuantity;
    }

    public void setiSalesQuantity(int iSalesQuantity) {
        this.iSalesQuantity = iSalesQuantity;
    }

    public int getiCouponID() {
        return iCouponID;
    }

    public void setiCouponID(int iCouponID) {
        this.iCouponID = iCouponID;
    }
}
