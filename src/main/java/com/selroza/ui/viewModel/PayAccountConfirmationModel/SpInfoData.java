/*
 * Flat record of order-related text fields plus one int user ID, each with a getter and setter
 * pair. Nothing converts or checks the values, so unset String fields read back as null and the
 * user ID reads back as 0.
 */
package com.selroza.ui.viewModel.PayAccountConfirmationModel;

public class SpInfoData {
    private String sActName;
    private String sMovieName;
    private String sCityName;
    /**
     * Although its prefix matches iUserID, this ID is a String, so comparing it with an int ID
     * needs an explicit conversion by the caller.
     */
    private String iMovieID;
    /**
     * The amount is kept as text. Any arithmetic or comparison needs the caller to parse it first,
     * and a null or malformed value fails at that point, not here.
     */
    private String payPrice;
    private String payAccount;
    private int iUserID;
    /**
     * Kept as the raw string with no date parsing, so its format is whatever the setter was given.
     */
    private String dCreateTime;
    private String payTypeName;
    private String outerOrderId;

    public void setSActName(String sActName) {
        this.sActName = sActName;
    }

    public String getSActName() {
        return sActName;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }

    public void setSCityName(String sCityName) {
        this.sCityName = sCityName;
    }

    public String getSCityName() {
        return sCityName;
    }

    public void setIMovieID(String iMovieID) {
        this.iMovieID = iMovieID;
    }

    public String getIMovieID() {
        return iMovieID;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public void setIUserID(int iUserID) {
        this.iUserID = iUserID;
    }

    public int getIUserID() {
        return iUserID;
    }

    public void setDCreateTime(String dCreateTime) {
        this.dCreateTime = dCreateTime;
    }

    public String getDCreateTime() {
        return dCreateTime;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }



}
