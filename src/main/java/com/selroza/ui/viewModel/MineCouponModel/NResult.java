/*
 * Serializable record for one entry in MineCouponModel's list. It holds money, end-time and rule
 * strings, cinema, movie and city names, nested CinemaList, SMovieList and SCityList objects, and
 * several integer codes. Each field has a plain getter and setter, and nothing is computed,
 * checked or copied. Int fields read 0 and references read null until set.
 */
package com.selroza.ui.viewModel.MineCouponModel;

import java.io.Serializable;

public class NResult implements Serializable{

    /**
     * The field Range starts with a capital R, so setRange assigns it without a this. prefix,
     * because the parameter name range differs in case.
     */
    private String Range;
    private int join_id;
    private int status;
    private int type;
    private String sCouponName;
    /**
     * mCouponMoney is a String, so amounts are not parsed or rounded in this class.
     */
    private String mCouponMoney;
    private String dCouponEndTime;
    private String sRule;
    private String sCinemaName;
    private String sMovieName;
    /**
     * The three nested objects are stored by reference and stay null until their setters run.
     */
    private CinemaList sCinemaList;
    private SMovieList sMovieList;
    private SCityList sCityList;
    private String sCityName;//城市名称
    /**
     * checkCityCinema and useMovieType are integer codes whose values carry no meaning inside this
     * class.
     */
    private int checkCityCinema;
    private int useMovieType;
    private String rangeList;

    /**
     * isUseCount is a String despite its is prefix, and its accessors are getIsUseCount and
     * setIsUseCount.
     */
    private String isUseCount;
    /**
     * Neither third-party card string is transient, so Java serialization writes both with the
     * rest of the object.
     */
    private String thirdCardCode;	//第三方卡密钥
    private String thirdCardVerCode;//第三方卡验证码
    private String dTime;
    /**
     * getiVoucherID reads a field declared further down, which Java allows because member order
     * within a class does not affect access.
     */
    public int getiVoucherID() {
        return iVoucherID;
    }

    public void setiVoucherID(int iVoucherID) {
        this.iVoucherID = iVoucherID;
    }

    /**
     * These accessors put a lowercase letter after get or set, as in getsCityList, while the
     * coupon-name, money, end-time and rule accessors use uppercase, as in getSCouponName, so
     * callers must match each spelling exactly.
     */
    public SCityList getsCityList() {
        return sCityList;
    }

    public void setsCityList(SCityList sCityList) {
        this.sCityList = sCityList;
    }

    public SMovieList getsMovieList() {
        return sMovieList;
    }

    public void setsMovieList(SMovieList sMovieList) {
        this.sMovieList = sMovieList;
    }

    public CinemaList getsCinemaList() {
        return sCinemaList;
    }

    public void setsCinemaList(CinemaList sCinemaList) {
        this.sCinemaList = sCinemaList;
    }

    public String getsCityName() {
        return sCityName;
    }

    /**
     * Although it sits between methods, this is an ordinary instance field and defaults to 0.
     */
    private int iVoucherID;

    public void setsCityName(String sCityName) {
        this.sCityName = sCityName;
    }

    public int getCheckCityCinema() {
        return checkCityCinema;
    }

    public void setCheckCityCinema(int checkCityCinema) {
        this.checkCityCinema = checkCityCinema;
    }

    public int getUseMovieType() {
        return useMovieType;
    }

    public void setUseMovieType(int useMovieType) {
        this.useMovieType = useMovieType;
    }

    public String getRangeList() {
        return rangeList;
    }

    public void setRangeList(String rangeList) {
        this.rangeList = rangeList;
    }

    public String getIsUseCount() {
        return isUseCount;
    }

    public void setIsUseCount(String isUseCount) {
        this.isUseCount = isUseCount;
    }

    public String getThirdCardVerCode() {
        return thirdCardVerCode;
    }

    public void setThirdCardVerCode(String thirdCardVerCode) {
        this.thirdCardVerCode = thirdCardVerCode;
    }

    public String getThirdCardCode() {
        return thirdCardCode;
    }

    public void setThirdCardCode(String thirdCardCode) {
        this.thirdCardCode = thirdCardCode;
    }

    public String getdTime() {
        return dTime;
    }

    public void setdTime(String dTime) {
        this.dTime = dTime;
    }

    public int getJoin_id() {
        return join_id;
    }

    public void setJoin_id(int join_id) {
        this.join_id = join_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRange() {
        return Range;
    }

    public void setRange(String range) {
        Range = range;
    }

    public String getsMovieName() {
        return sMovieName;
    }

    public void setsMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getsCinemaName() {
        return sCinemaName;
    }

    public void setsCinemaName(String sCinemaName) {
        this.sCinemaName = sCinemaName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The sCouponName setter and getter are split across the class, and the getter is the last
     * method in it.
     */
    public void setSCouponName(String sCouponName) {
        this.sCouponName = sCouponName;
    }

    public String getMCouponMoney() {
        return mCouponMoney;
    }

    public void setMCouponMoney(String mCouponMoney) {
        this.mCouponMoney = mCouponMoney;
    }

    public String getDCouponEndTime() {
        return dCouponEndTime;
    }

    public void setDCouponEndTime(String dCouponEndTime) {
        this.dCouponEndTime = dCouponEndTime;
    }

    public String getSRule() {
        return sRule;
    }

    public void setSRule(String sRule) {
        this.sRule = sRule;
    }

    public String getSCouponName() {
        return sCouponName;
    }
}
