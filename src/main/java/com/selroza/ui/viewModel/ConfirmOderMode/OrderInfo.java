/*
 * Holds the details of one order as plain fields: identifiers, cinema, movie, hall and seat texts,
 * play time, several prices kept as Strings, a countdown, approval data, and coupon and voucher
 * values in single and list form. Each field has only a getter and setter, so nothing is validated
 * or derived here. Unset Strings and lists read as null and unset ints read as 0.
 */
package com.selroza.ui.viewModel.ConfirmOderMode;

import java.io.Serializable;
import java.util.List;

/**
 * Like NResult, this declares no serialVersionUID, so changing its fields changes the serialized
 * form that earlier saved instances used.
 */
public class OrderInfo implements Serializable {
    //订单编号
    private String outerOrderId;
    //影院名称
    private String sCinemaName;
    //电影名
    private String sMovieName;
    //影厅名称
    private String sRoomName;
    //3D 2D
    private String sDimensional;
    //座位信息
    private List<String> orderInfo;
    /**
     * The play time is a String, so any date parsing or comparison happens outside this class.
     */
    private String dPlayTime;
    /**
     * totalPrice, relPrice and mPrice are Strings. They must be parsed before arithmetic and may
     * be null or hold non-numeric text.
     */
    private String totalPrice;
    private String relPrice;
    private String sPhone;
    private String mPrice;
    //倒计时
    private int countdown;
    private String featureDesc;
    //RoomMovieID
    private String iRoomMovieID;
    //是否需要审批
    private int isNeedApprove;
    //审批人名字
    private String iUserName;
    //审批号
    private String iAppersCode;
    //语言
    private String sLanguage;

    private String sAreaName;

    private String sMovieImage;

    /**
     * These accessors come before their field. Java allows members in any order, so the field
     * declared below is still the one read and written.
     */
    public String getSigConpon() {
        return sigConpon;
    }

    public void setSigConpon(String sigConpon) {
        this.sigConpon = sigConpon;
    }

    /**
     * The single value and the list are stored by separate setters, so setting one never updates
     * the other.
     */
    private String sigConpon;
    private List<String> sigConponArr;

    public List<String> getSigConponArr() {
        return sigConponArr;
    }

    public void setSigConponArr(List<String> sigConponArr) {
        this.sigConponArr = sigConponArr;
    }

    public String getsMovieImage() {
        return sMovieImage;
    }

    public void setsMovieImage(String sMovieImage) {
        this.sMovieImage = sMovieImage;
    }

    /**
     * isNeedApprove is an int code, not a boolean, and reads 0 when never set.
     */
    public void setIsNeedApprove(int isNeedApprove) {
        this.isNeedApprove = isNeedApprove;
    }

    public int getIsNeedApprove() {
        return isNeedApprove;
    }

    public void setIUserName(String iUserName) {
        this.iUserName = iUserName;
    }

    public String getIUserName() {
        return iUserName;
    }

    public void setIAppersCode(String iAppersCode) {
        this.iAppersCode = iAppersCode;
    }

    public String getIAppersCode() {
        return iAppersCode;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setSCinemaName(String sCinemaName) {
        this.sCinemaName = sCinemaName;
    }

    public String getSCinemaName() {
        return sCinemaName;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }

    public void setSRoomName(String sRoomName) {
        this.sRoomName = sRoomName;
    }

    public String getSRoomName() {
        return sRoomName;
    }

    public void setSDimensional(String sDimensional) {
        this.sDimensional = sDimensional;
    }

    public String getSDimensional() {
        return sDimensional;
    }

    /**
     * The seat list shares the name orderInfo with NResult's OrderInfo field but is a
     * List<String>. The setter keeps the caller's list reference, not a copy.
     */
    public void setOrderInfo(List<String> orderInfo) {
        this.orderInfo = orderInfo;
    }

    public List<String> getOrderInfo() {
        return orderInfo;
    }

    public void setDPlayTime(String dPlayTime) {
        this.dPlayTime = dPlayTime;
    }

    public String getDPlayTime() {
        return dPlayTime;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setRelPrice(String relPrice) {
        this.relPrice = relPrice;
    }

    public String getRelPrice() {
        return relPrice;
    }

    public void setSPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getSPhone() {
        return sPhone;
    }

    public void setMPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public String getMPrice() {
        return mPrice;
    }

    /**
     * Only stores the value. Nothing in this class counts it down, so any ticking happens in the
     * caller.
     */
    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setFeatureDesc(String featureDesc) {
        this.featureDesc = featureDesc;
    }

    public String getFeatureDesc() {
        return featureDesc;
    }

    public void setIRoomMovieID(String iRoomMovieID) {
        this.iRoomMovieID = iRoomMovieID;
    }

    public String getIRoomMovieID() {
        return iRoomMovieID;
    }

    public void setSLanguage(String sLanguage) {
        this.sLanguage = sLanguage;
    }

    public String getSLanguage() {
        return sLanguage;
    }

    public void setSAreaName(String sAreaName) {
        this.sAreaName = sAreaName;
    }

    public String getSAreaName() {
        return sAreaName;
    }

    /**
     * The voucher pair mirrors the coupon pair above: a single String and a List<String>, set
     * independently, with their fields declared at the end of the class.
     */
    public String getSigVoucher() {
        return sigVoucher;
    }

    public void setSigVoucher(String sigVoucher) {
        this.sigVoucher = sigVoucher;
    }

    public List<String> getSigVoucherArr() {
        return sigVoucherArr;
    }

    public void setSigVoucherArr(List<String> sigVoucherArr) {
        this.sigVoucherArr = sigVoucherArr;
    }

    private String sigVoucher;
    private List<String> sigVoucherArr;
}
