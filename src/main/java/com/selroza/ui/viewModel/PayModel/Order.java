/*
 * Order record with the same twelve fields and accessors as AliOrder, but it is a separate type.
 * Code written for one does not accept the other, and changes must be made to both by hand. All
 * fields start at Java defaults: null for the ten Strings and 0 for iownSeats and iUserID.
 */
package com.selroza.ui.viewModel.PayModel;

public class Order {

    private String orderInfo;
    private String sendPhone;
    private String fromClient;
    private String iHuoDongItemID;
    /**
     * Prices are stored as text, so totals and sums need parsing first. Nothing here keeps
     * totalPrice consistent with mPrice and the seat count.
     */
    private String mPrice;
    private int iownSeats;
    private String returnUrl;
    /**
     * Status and type are plain strings; no enum or check limits their values.
     */
    private String orderStatus;
    /**
     * This is separate from the outerOrderId fields on NResult and WEXModel, and nothing keeps
     * them equal.
     */
    private String outerOrderId;
    private String orderType;
    private String totalPrice;
    /**
     * This is an int, unlike the string ID fields beside it, so an unset value reads back as 0.
     */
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
