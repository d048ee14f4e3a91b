/*
 * A plain bean of five fields, each with a getter and setter that store and return the value
 * unchanged; no field is validated.
 */
package com.selroza.requestModel.CreateOrderRequest;

public class CreateOrderRequestParam {
    private String iAppersCode;
    /**
     * A primitive int, so it reads as 0 when it was never set.
     */
    private int iAppersType;
    /**
     * This is a boxed Long, unlike the primitive long user ids in the other param classes, so it
     * stays null instead of 0 when never set and callers that unbox it must allow for that.
     */
    private Long iUserID;
    private String iUserName;
    private String outerOrderId;

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public Long getiUserID() {
        return iUserID;
    }

    public void setiUserID(Long iUserID) {
        this.iUserID = iUserID;
    }

    public int getiAppersType() {
        return iAppersType;
    }

    public void setiAppersType(int iAppersType) {
        this.iAppersType = iAppersType;
    }

    public String getiAppersCode() {
        return iAppersCode;
    }

    public void setiAppersCode(String iAppersCode) {
        this.iAppersCode = iAppersCode;
    }

    public String getiUserName() {
        return iUserName;
    }

    public void setiUserName(String iUserName) {
        this.iUserName = iUserName;
    }
}
