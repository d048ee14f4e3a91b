/*
 * Order record with the same twelve fields and accessors as Order in this package. The two types
 * are unrelated, though, so a value of one cannot be passed where the other is expected, and a
 * field added to one is not added to the other. Ten fields are Strings and two are ints. Every
 * field starts at its Java default and changes only through its setter.
 */
package com.selroza.ui.viewModel.PayModel;

public class AliOrder {
    private String orderInfo;
    private String sendPhone;
    private String fromClient;
    private String iHuoDongItemID;
    /**
     * Both prices are text. Nothing in this class computes totalPrice from mPrice and iownSeats,
     * so they agree only if whoever set them made them agree.
     */
    private String mPrice;
    /**
     * This int defaults to 0 when unset, which looks the same as an explicit zero.
     */
    private int iownSeats;
    private String returnUrl;
    /**
     * These are free-form strings with no fixed set of values enforced here, so any comparison
     * against expected values must be exact text matching by the caller.
     */
    private String orderStatus;
    /**
     * This can differ from the outerOrderId held by the enclosing AliNResult and AliPayModel,
     * since no code links the three.
     */
    private String outerOrderId;
    private String orderType;
    private String totalPrice;
    private int iUserID;

    public void setIUserID(int iUserID) {
        this.iUserID = iUserID;
    }

    public int getIUserID() {
        return iUserID;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }
    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setMPrice(String mPrice) {
        this.mPrice = mPrice;
    }
    public String getMPrice() {
        return mPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
    public String getTotalPrice() {
        return totalPrice;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
    public String getOrderInfo() {
        return orderInfo;
    }

    public void setSendPhone(String sendPhone) {
        this.sendPhone = sendPhone;
    }
    public String getSendPhone() {
        return sendPhone;
    }

    public void setFromClient(String fromClient) {
        this.fromClient = fromClient;
    }
    public String getFromClient() {
        return fromClient;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }
    public String getReturnUrl() {
        return returnUrl;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
    public String getOrderType() {
        return orderType;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setIownSeats(int iownSeats) {
        this.iownSeats = iownSeats;
    }
    public int getIownSeats() {
        return iownSeats;
    }

    public void setIHuoDongItemID(String iHuoDongItemID) {
        this.iHuoDongItemID = iHuoDongItemID;
    }
    public String getIHuoDongItemID() {
        return iHuoDongItemID;
    }


}
