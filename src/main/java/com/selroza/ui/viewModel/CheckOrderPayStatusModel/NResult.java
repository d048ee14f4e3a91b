/*
 * Carries one order's details as twenty-eight String fields, each with a getter and setter pair;
 * no accessor validates, trims or converts. Prices, counts, ids and times are all Strings, so
 * callers must parse them before any arithmetic or comparison. Callers must also allow for null,
 * which every field holds until its setter runs.
 */
package com.selroza.ui.viewModel.CheckOrderPayStatusModel;

public class NResult {

    private String iUserID;
    private String sPhone;
    /**
     * The field is named Id with a capital letter while its accessors are getId and setId, so the
     * field name and the accessor-derived name differ only in case.
     */
    private String Id;
    private String outerOrderId;
    /**
     * mPrice and totalPrice are separate Strings; nothing here derives one from the other or
     * checks that they agree.
     */
    private String mPrice;
    private String totalPrice;
    private String payNum;
    private String seatNo;
    private String seatInfo;
    private String seatArea;
    /**
     * status is text rather than a number, so testing it against a value means String comparison
     * with equals, not ==.
     */
    private String status;
    /**
     * seatCount is held apart from seatNo and seatInfo; no code here checks that the count matches
     * what those strings contain.
     */
    private String seatCount;
    private String qrCode;
    private String payType;
    private String iCityID;
    private String iCinemaID;
    /**
     * Cid, like Id and Playdate, has a capitalised field name behind accessors that begin with get
     * and set.
     */
    private String Cid;
    /**
     * The only field with underscores; its accessors keep them as getBegin_end_time and
     * setBegin_end_time.
     */
    private String begin_end_time;
    private String Playdate;
    private String sCityName;
    private String sCinemaName;
    /**
     * dCreateTime, dEndAppointTime and payTime stay raw Strings, and string order matches time
     * order only if every value shares one fixed-width format, so sorting them needs parsing
     * first.
     */
    private String dCreateTime;
    private String dEndAppointTime;
    private String appointID;
    private String payTime;
    private String validCodeInfo;
    private String shareImage;
    private String sMovieName;

    /**
     * Each getter returns its field as is, and each setter overwrites it, including with null; no
     * setter rejects or normalises input.
     */
    public String getIUserID() {
        return iUserID;
    }

    public void setIUserID(String iUserID) {
        this.iUserID = iUserID;
    }

    public String getSPhone() {
        return sPhone;
    }

    public void setSPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public String getMPrice() {
        return mPrice;
    }

    public void setMPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getPayNum() {
        return payNum;
    }

    public void setPayNum(String payNum) {
        this.payNum = payNum;
    }

    public String getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(String seatNo) {
        this.seatNo = seatNo;
    }

    public String getSeatInfo() {
        return seatInfo;
    }

    public void setSeatInfo(String seatInfo) {
        this.seatInfo = seatInfo;
    }

    public String getSeatArea() {
        return seatArea;
    }

    public void setSeatArea(String seatArea) {
        this.seatArea = seatArea;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(String seatCount) {
        this.seatCount = seatCount;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getICityID() {
        return iCityID;
    }

    public void setICityID(String iCityID) {
        this.iCityID = iCityID;
    }

    public String getICinemaID() {
        return iCinemaID;
    }

    public void setICinemaID(String iCinemaID) {
        this.iCinemaID = iCinemaID;
    }

    public String getCid() {
        return Cid;
    }

    public void setCid(String Cid) {
        this.Cid = Cid;
    }

    public String getBegin_end_time() {
        return begin_end_time;
    }

    public void setBegin_end_time(String begin_end_time) {
        this.begin_end_time = begin_end_time;
    }

    public String getPlaydate() {
        return Playdate;
    }

    public void setPlaydate(String Playdate) {
        this.Playdate = Playdate;
    }

    public String getSCityName() {
        return sCityName;
    }

    public void setSCityName(String sCityName) {
        this.sCityName = sCityName;
    }

    public String getSCinemaName() {
        return sCinemaName;
    }

    public void setSCinemaName(String sCinemaName) {
        this.sCinemaName = sCinemaName;
    }

    public String getDCreateTime() {
        return dCreateTime;
    }

    public void setDCreateTime(String dCreateTime) {
        this.dCreateTime = dCreateTime;
    }

    public String getDEndAppointTime() {
        return dEndAppointTime;
    }

    public void setDEndAppointTime(String dEndAppointTime) {
        this.dEndAppointTime = dEndAppointTime;
    }

    public String getAppointID() {
        return appointID;
    }

    public void setAppointID(String appointID) {
        this.appointID = appointID;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getValidCodeInfo() {
        return validCodeInfo;
    }

    public void setValidCodeInfo(String validCodeInfo) {
        this.validCodeInfo = validCodeInfo;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getSMovieName() {
        return sMovieName;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }
}
