/*
 * Holds a flat set of int and String values with one setter and getter per field and no behavior
 * of its own. Within this package it is reached through NResult.getSpMovieData. Each field keeps
 * exactly the last value set, with ints at 0 and Strings null beforehand. No field is checked
 * against another or computed from another.
 */
package com.selroza.ui.viewModel.MineHelpListModel;

public class SpMovieData{

    private int id;
    private String sActName;
    private int iMovieID;
    private String sMovieName;
    /**
     * isUserlimit and isSignUp are ints rather than booleans, so nothing here limits them to 0 or
     * 1, and the getters return whatever int was stored.
     */
    private int isUserlimit;
    private int isSignUp;
    /**
     * The d-prefixed time fields from here down are raw Strings, with no parsing, ordering check
     * or time-zone handling in this class, so a dSUEndTime earlier than dSUStartTime is stored
     * without complaint.
     */
    private String dSUStartTime;
    private String dSUEndTime;
    private String dSPStartTime;
    private String dSPEndTime;
    private String dSPNoticeTime;
    private String dSPCommentEndTime;
    private String sDescription;
    private String sRule;
    private String sSPCommentRule;
    /**
     * sImageUrl is kept as a plain String, and this class does no URL validation on it.
     */
    private String sImageUrl;
    private String dCreateTime;
    /**
     * dSPCommentEndType shares the d prefix of the time fields, but it is not compared with
     * dSPCommentEndTime or with any other field, and each is set and read separately.
     */
    private String dSPCommentEndType;
    /**
     * sSPStatus is a free-form String, so the values it may take are decided by the code that sets
     * and reads it, not here.
     */
    private String sSPStatus;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setSActName(String sActName) {
        this.sActName = sActName;
    }

    public String getSActName() {
        return sActName;
    }

    public void setIMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public int getIMovieID() {
        return iMovieID;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }

    public void setIsUserlimit(int isUserlimit) {
        this.isUserlimit = isUserlimit;
    }

    public int getIsUserlimit() {
        return isUserlimit;
    }

    public void setIsSignUp(int isSignUp) {
        this.isSignUp = isSignUp;
    }

    public int getIsSignUp() {
        return isSignUp;
    }

    public void setDSUStartTime(String dSUStartTime) {
        this.dSUStartTime = dSUStartTime;
    }

    public String getDSUStartTime() {
        return dSUStartTime;
    }

    public void setDSUEndTime(String dSUEndTime) {
        this.dSUEndTime = dSUEndTime;
    }

    public String getDSUEndTime() {
        return dSUEndTime;
    }

    public void setDSPStartTime(String dSPStartTime) {
        this.dSPStartTime = dSPStartTime;
    }

    public String getDSPStartTime() {
        return dSPStartTime;
    }

    public void setDSPEndTime(String dSPEndTime) {
        this.dSPEndTime = dSPEndTime;
    }

    public String getDSPEndTime() {
        return dSPEndTime;
    }

    public void setDSPNoticeTime(String dSPNoticeTime) {
        this.dSPNoticeTime = dSPNoticeTime;
    }

    public String getDSPNoticeTime() {
        return dSPNoticeTime;
    }

    public void setDSPCommentEndTime(String dSPCommentEndTime) {
        this.dSPCommentEndTime = dSPCommentEndTime;
    }

    public String getDSPCommentEndTime() {
        return dSPCommentEndTime;
    }

    public void setSDescription(String sDescription) {
        this.sDescription = sDescription;
    }

    public String getSDescription() {
        return sDescription;
    }

    public void setSRule(String sRule) {
        this.sRule = sRule;
    }

    public String getSRule() {
        return sRule;
    }

    public void setSSPCommentRule(String sSPCommentRule) {
        this.sSPCommentRule = sSPCommentRule;
    }

    public String getSSPCommentRule() {
        return sSPCommentRule;
    }

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getSImageUrl() {
        return sImageUrl;
    }

    public void setDCreateTime(String dCreateTime) {
        this.dCreateTime = dCreateTime;
    }

    public String getDCreateTime() {
        return dCreateTime;
    }

    public void setDSPCommentEndType(String dSPCommentEndType) {
        this.dSPCommentEndType = dSPCommentEndType;
    }

    public String getDSPCommentEndType() {
        return dSPCommentEndType;
    }

    public void setSSPStatus(String sSPStatus) {
        this.sSPStatus = sSPStatus;
    }

    public String getSSPStatus() {
        return sSPStatus;
    }

}
