/*
 * Serializable bean for one entry of the UserCarInfo list in this package's NResult. It holds ids,
 * names, date strings, a price, and usage and expiry flags, all set and read through plain
 * accessors with no logic.
 */
package com.selroza.ui.viewModel.UserCardInfoModel;

import java.io.Serializable;

/**
 * description ：UserCardInfoModel 包下的ModleBean
 */
public class UserCarInfo implements Serializable{

    /**
     * Typed int, so an entry whose join_id was never set reads 0.
     */
    private int join_id;
    private String sCheckNo;
    /**
     * This and dBeginTime are kept as raw strings; this class neither parses them nor checks that
     * dBeginTime comes before dEndTime.
     */
    private String dEndTime;
    /**
     * A String, not a number, so counting or comparing it needs parsing first.
     */
    private String validcount;
    private String sCouponTypeName;
    private String sCouponName;
    /**
     * Plain int with no unit or range enforced here; negative values are stored as given.
     */
    private int maxPrice;
    private int iUsedFlag;
    private String sCinemaName;
    private String sMovieName;
    private String dBeginTime;
    private String exchange;
    private String restrictions; // 兑换规则
    /**
     * The int default 0 is none of the listed codes, so an entry whose flag was never set matches
     * no test for 1, 2 or 3.
     */
    private int is_expired;   // 1待使用  2已使用  3已过期


    /**
     * Fills only these five fields; the rest stay null for Strings and 0 for maxPrice, iUsedFlag
     * and is_expired until their setters run.
     */
    public UserCarInfo(int join_id, String sCheckNo, String dEndTime, String validcount, String sCouponTypeName) {
        this.join_id = join_id;
        this.sCheckNo = sCheckNo;
        this.dEndTime = dEndTime;
        this.validcount = validcount;
        this.sCouponTypeName = sCouponTypeName;
    }

    /**
     * Leaves every field at its default, so an instance can be built empty and filled through the
     * setters.
     */
    public UserCarInfo() {
    }

    public int getJoin_id() {
        return join_id;
    }

    public void setJoin_id(int join_id) {
        this.join_id = join_id;
    }

    /**
     * Accessor names capitalise the letter after set/get (setIUsedFlag), while join_id and
     * is_expired keep their underscores. Anything matching properties by accessor name must use
     * these exact spellings.
     */
    public void setIUsedFlag(int iUsedFlag) {
        this.iUsedFlag = iUsedFlag;
    }

    public int getIUsedFlag() {
        return iUsedFlag;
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

    public void setValidcount(String validcount) {
        this.validcount = validcount;
    }

    public String getValidcount() {
        return validcount;
    }

    public void setSCouponTypeName(String sCouponTypeName) {
        this.sCouponTypeName = sCouponTypeName;
    }

    public String getSCouponTypeName() {
        return sCouponTypeName;
    }

    public void setSCouponName(String sCouponName) {
        this.sCouponName = sCouponName;
    }

    public String getSCouponName() {
        return sCouponName;
    }

    public void setSCheckNo(String sCheckNo) {
        this.sCheckNo = sCheckNo;
    }

    public String getSCheckNo() {
        return sCheckNo;
    }

    public void setDBeginTime(String dBeginTime) {
        this.dBeginTime = dBeginTime;
    }

    public String getDBeginTime() { return dBeginTime; }

    public void setDEndTime(String dEndTime){ this.dEndTime = dEndTime; }

    public String getDEndTime(){ return dEndTime; }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getExchange() {
        return exchange;
    }

    public void setRestrictions(String restrictions) {
        this.restrictions = restrictions;
    }

    public String getRestrictions() { return restrictions; }

    /**
     * Stores any int without checking it against the listed codes.
     */
    public void setIs_expired(int is_expired){
        this.is_expired  =  is_expired;
    }

    public int getIs_expired(){
        return is_expired;
    }

}
