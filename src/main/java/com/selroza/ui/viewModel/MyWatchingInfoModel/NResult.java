/*
 * Describes one watching record with String fields for times, cinema, city, payment, refund,
 * sign-in status and QR code, plus two int identifiers, each exposed through a plain getter and
 * setter. It implements Serializable, so a whole record can be written and read back as one
 * object; every field is a String or an int, and both serialize without extra code.
 */
package com.selroza.ui.viewModel.MyWatchingInfoModel;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field makes records serialized earlier fail to deserialize.
 */
public class NResult implements Serializable {
    private String signinTime;
    private String lookTime;
    private String sCinemaName;
    /**
     * Time and UserInfoID begin with a capital letter, unlike the other fields, and their
     * accessors keep that spelling.
     */
    private String Time;
    private String ePayornot;
    private String payMoneyRefund;
    /**
     * The price and the refund are text, so any arithmetic needs parsing first.
     */
    private String dPayPrice;
    private String eIsSignInStatus;
    private String eIsSignInName;
    private String sSignInQrCode;
    /**
     * The two int IDs read 0 when never set, while every String field reads null, so callers
     * cannot tell an unset ID from a real zero.
     */
    private int iWatchingID;
    private int UserInfoID;
    private String sCityName;

    private String sSmallImageUrl;

    public void setSSmallImageUrl(String sSmallImageUrl) {
        this.sSmallImageUrl = sSmallImageUrl;
    }

    public String getSSmallImageUrl() {
        return sSmallImageUrl;
    }

    private String sWatchingName;

    public void setSWatchingName(String sWatchingName) {
        this.sWatchingName = sWatchingName;
    }

    public String getSWatchingName() {
        return sWatchingName;
    }

    public void setUserInfoID(int UserInfoID) {
        this.UserInfoID = UserInfoID;
    }

    public int getUserInfoID() {
        return UserInfoID;
    }


    public void setSCityName(String sCityName) {
        this.sCityName = sCityName;
    }

    public String getSCityName() {
        return sCityName;
    }


    public void setSigninTime(String signinTime) {
        this.signinTime = signinTime;
    }

    public String getSigninTime() {
        return signinTime;
    }

    public void setLookTime(String lookTime) {
        this.lookTime = lookTime;
    }

    public String getLookTime() {
        return lookTime;
    }

    public void setSCinemaName(String sCinemaName) {
        this.sCinemaName = sCinemaName;
    }

    public String getSCinemaName() {
        return sCinemaName;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public String getTime() {
        return Time;
    }

    public void setEPayornot(String ePayornot) {
        this.ePayornot = ePayornot;
    }

    public String getEPayornot() {
        return ePayornot;
    }

    public void setPayMoneyRefund(String payMoneyRefund) {
        this.payMoneyRefund = payMoneyRefund;
    }

    public String getPayMoneyRefund() {
        return payMoneyRefund;
    }

    public void setDPayPrice(String dPayPrice) {
        this.dPayPrice = dPayPrice;
    }

    public String getDPayPrice() {
        return dPayPrice;
    }

    public void setEIsSignInStatus(String eIsSignInStatus) {
        this.eIsSignInStatus = eIsSignInStatus;
    }

    public String getEIsSignInStatus() {
        return eIsSignInStatus;
    }

    public void setEIsSignInName(String eIsSignInName) {
        this.eIsSignInName = eIsSignInName;
    }

    public String getEIsSignInName() {
        return eIsSignInName;
    }

    public void setSSignInQrCode(String sSignInQrCode) {
        this.sSignInQrCode = sSignInQrCode;
    }

    public String getSSignInQrCode() {
        return sSignInQrCode;
    }

    public void setIWatchingID(int iWatchingID) {
        this.iWatchingID = iWatchingID;
    }

    public int getIWatchingID() {
        return iWatchingID;
    }

}
