/*
 * Holds one order record for GetOrderQrInfo as a flat mutable bean of ids, prices, seat details,
 * status, QR and validation code text, payment and city or cinema references, creation and payment
 * times, an int dPlayOver and a list of SInterfaceValidCode entries. Each of its 24 fields has a
 * getter and setter pair that stores or returns the value as given, without copies, checks or
 * defaults. References stay null and dPlayOver stays 0 until set.
 */
package com.selroza.ui.viewModel.GetOrderQrInfoModel;

import java.util.Date;
import java.util.List;

public class OrderData {

    private String Id;
    private String outerOrderId;
    private String iUserID;
    private String mPrice;
    /**
     * Prices and seat counts are strings stored independently, so any total must be parsed and
     * worked out by the caller.
     */
    private String totalPrice;
    private String payNum;
    private String seatNo;
    private String seatInfo;
    private String seatArea;
    private String status;
    private String seatCount;
    /**
     * qrCode and validCodeInfo are opaque strings, kept without decoding or format checks.
     */
    private String qrCode;
    private String validCodeInfo;
    private String payType;
    private String iCityID;
    private String iCinemaID;
    private String Cid;
    private String appointID;
    /**
     * Payment and creation times are Date references shared with the caller, not copied; changing
     * a Date after passing it in, or after reading it back, alters this record.
     */
    private Date payTime;
    private Date dCreateTime;
    private String shareImage;
    private String sPhone;
    /**
     * dPlayOver is an int, so an unset value reads as 0; no range is enforced here.
     */
    private int dPlayOver;
    /**
     * The list is null until set and is stored by reference, so adding to or clearing either the
     * caller's list or the one the getter returns changes this record's codes.
     */
    private List<SInterfaceValidCode> sInterfaceValidCode;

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

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public Date getPayTime() {
        return payTime;
    }

    public void setDCreateTime(Date dCreateTime) {
        this.dCreateTime = dCreateTime;
    }

    public Date getDCreateTime() {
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

    /**
     * Null and an empty list are stored as given and stay distinct, so readers should treat both
     * as having no codes.
     */
    public void setSInterfaceValidCode(List<SInterfaceValidCode> sInterfaceValidCode) {
        this.sInterfaceValidCode = sInterfaceValidCode;
    }

    public List<SInterfaceValidCode> getSInterfaceValidCode() {
        return sInterfaceValidCode;
    }


    public void setDPlayOver(int dPlayOver) {
        this.dPlayOver = dPlayOver;
    }

    public int getDPlayOver() {
        return dPlayOver;
    }


}
