/*
 * Holds the details of one movie entry: ids, names, seven time strings, description and rule text,
 * pay settings, status, a bottom-button string and a PayRule. Every field is stored and returned
 * as given. No time is parsed, and no method checks one field against another.
 */
package com.selroza.ui.viewModel.HandSelTiketModel;

import java.io.Serializable;

/**
 * Java serialization writes each non-transient field, so writing this object succeeds only if the
 * object held in payRule is serializable too.
 */
public class MovieInfo implements Serializable {
    /**
     * Defaults to false, and num defaults to 0, until their setters run. Because the getter is
     * isCheckNum() and the setter is setCheckNum(), bean-style tools see this property as
     * checkNum.
     */
    private boolean isCheckNum;
    private int id;
    private String sActName;
    /**
     * An int here but a String in HandSelTiketNewModel.MovieInfo, and the same holds for id, so
     * copying between the two models needs conversion.
     */
    private int iMovieID;
    private String sMovieName;
    /**
     * isUserlimit and isSignUp are ints, not booleans, and this class gives no meaning to their
     * values.
     */
    private int isUserlimit;
    private int isSignUp;
    /**
     * All seven time fields are plain strings. Nothing here parses or orders them, so any
     * comparison must parse them first.
     */
    private String dSUStartTime;
    private String dSUEndTime;
    private String dSPStartTime;
    private String dSPEndTime;
    private String dSPNoticeTime;
    private String dSPCommentEndTime;
    /**
     * sDescription and sRule start as empty strings rather than null, so they stay non-null unless
     * a setter stores null. The other String fields start as null.
     */
    private String sDescription = "";
    private String sRule = "";
    private String sSPCommentRule;
    private String sImageUrl;
    private PayRule payRule;
    /**
     * payPrice is a String while payType is an int, and this class neither validates them nor ties
     * them to payRule.
     */
    private String payPrice;
    private int payType;
    private String bottomButton;
    private int num;
    private int status;
    private String dCreateTime;

    public PayRule getPayRule() {
        return payRule;
    }

    public void setPayRule(PayRule payRule) {
        this.payRule = payRule;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public boolean isCheckNum() {
        return isCheckNum;
    }

    public void setCheckNum(boolean checkNum) {
        isCheckNum = checkNum;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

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

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setBottomButton(String bottomButton) {
        this.bottomButton = bottomButton;
    }

    public String getBottomButton() {
        return bottomButton;
    }

}
