/*
 * Holds one order record as a flat mutable bean, with string fields for ids, prices, seats,
 * status, codes, payment and timing, plus a single int countdown. Each of its 23 fields has one
 * getter and one setter that store or return the value unchanged, with no parsing, validation or
 * defaults, so every string stays null until set and countdown starts at 0. GetOrderNoPayInfoModel
 * holds one instance of it.
 */
package com.selroza.ui.viewModel.GetOrderNoPayInfoModel;

public class NoPayOrderInfo {

    /**
     * The parameter in setId and the other setters shares the field's name, so this. is needed for
     * each assignment to reach the field.
     */
    private String Id;
    private String outerOrderId;
    private String iUserID;
    /**
     * Prices and counts are strings stored independently; nothing here relates totalPrice to
     * mPrice or seatCount, so any total must be parsed and computed by the caller.
     */
    private String mPrice;
    private String totalPrice;
    private String payNum;
    private String seatNo;
    private String seatInfo;
    private String seatArea;
    /**
     * status is free text; no set of allowed values is enforced here.
     */
    private String status;
    private String seatCount;
    /**
     * qrCode and validCodeInfo are opaque strings here, kept without decoding or format checks.
     */
    private String qrCode;
    private String validCodeInfo;
    private String payType;
    private String iCityID;
    private String iCinemaID;
    private String Cid;
    private String appointID;
    /**
     * payTime and dCreateTime are strings here while OrderData in GetOrderQrInfoModel keeps them
     * as Date, so copying between them needs parsing in a known format.
     */
    private String payTime;
    private String dCreateTime;
    private String shareImage;
    private String sPhone;
    /**
     * countdown is the only primitive field, so an unset value reads as 0 and cannot be told apart
     * from a countdown that has reached zero.
     */
    private int countdown;

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getId() {
        return Id;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setIUserID(String iUserID) {
        this.iUserID = iUserID;
    }

    public String getIUserID() {
        return iUserID;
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

    public void setPayNum(String payNum) {
        this.payNum = payNum;
    }

    public String getPayNum() {
        return payNum;
    }

    public void setSeatNo(String seatNo) {
        this.seatNo = seatNo;
    }

    public String getSeatNo() {
        return seatNo;
    }

    public void setSeatInfo(String seatInfo) {
        this.seatInfo = seatInfo;
    }

    public String getSeatInfo() {
        return seatInfo;
    }

    public void setSeatArea(String seatArea) {
        this.seatArea = seatArea;
    }

    public String getSeatArea() {
        return seatArea;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setSeatCount(String seatCount) {
        this.seatCount = seatCount;
    }

    public String getSeatCount() {
        return seatCount;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public void setICityID(String iCityID) {
        this.iCityID = iCityID;
    }

    public String getICityID() {
        return iCityID;
    }

    public void setICinemaID(String iCinemaID) {
        this.iCinemaID = iCinemaID;
    }

    public String getICinemaID() {
        return iCinemaID;
    }

    public void setCid(String Cid) {
        this.Cid = Cid;
    }

    public String getCid() {
        return Cid;
    }

    public void setAppointID(String appointID) {
        this.appointID = appointID;
    }

    public String getAppointID() {
        return appointID;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setDCreateTime(String dCreateTime) {
        this.dCreateTime = dCreateTime;
    }

    public String getDCreateTime() {
        return dCreateTime;
    }

    public void setValidCodeInfo(String validCodeInfo) {
        this.validCodeInfo = validCodeInfo;
    }

    public String getValidCodeInfo() {
        return validCodeInfo;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setSPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getSPhone() {
        return sPhone;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public int getCountdown() {
        return countdown;
    }
}
