/*
 * One coupon entry: name, amount, rule, end and use times, int flags, and the cities, cinemas and
 * movies it applies to. Those last three come both as single strings and as list objects from
 * MineCouponModel. Every field is a plain value with no checks; numbers default to 0 and objects
 * to null until set. Accessor casing is mixed, and that affects the JavaBeans property names.
 */
package com.selroza.ui.viewModel.InvalidCouponModel;

import com.selroza.ui.viewModel.MineCouponModel.CinemaList;
import com.selroza.ui.viewModel.MineCouponModel.SCityList;
import com.selroza.ui.viewModel.MineCouponModel.SMovieList;

public class NResult {

    /**
     * The field name starts with a capital, but getRange/setRange still give the bean property
     * range.
     */
    private String Range;
    private int type;
    private String sRule;
    private int isUse;
    private String sCouponName;
    /**
     * Time and money values are kept as raw Strings; nothing here parses them or checks their
     * format.
     */
    private String dCouponEndTime;
    private String mCouponMoney;
    private String dUseTime;
    private int iVoucherID;
    /**
     * Like type and isUse, these int codes default to 0 when unset, so an absent value reads the
     * same as 0.
     */
    private int checkCityCinema;
    private int useMovieType;
    private String rangeList;
    private String sCityName;
    private CinemaList sCinemaList;
    private SMovieList sMovieList;
    private SCityList sCityList;
    private String sMovieName;
    private String sCinemaName;

    /**
     * Lower-case prefix accessors such as getiVoucherID and getsCityName give bean properties
     * iVoucherID and sCityName. getSCouponName gives SCouponName, because two leading capitals are
     * kept as is. Renaming either style changes the property name.
     */
    public int getiVoucherID() {
        return iVoucherID;
    }

    public void setiVoucherID(int iVoucherID) {
        this.iVoucherID = iVoucherID;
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

    public String getsCityName() {
        return sCityName;
    }

    public void setsCityName(String sCityName) {
        this.sCityName = sCityName;
    }

    public CinemaList getsCinemaList() {
        return sCinemaList;
    }

    public void setsCinemaList(CinemaList sCinemaList) {
        this.sCinemaList = sCinemaList;
    }

    public SMovieList getsMovieList() {
        return sMovieList;
    }

    public void setsMovieList(SMovieList sMovieList) {
        this.sMovieList = sMovieList;
    }

    public SCityList getsCityList() {
        return sCityList;
    }

    public void setsCityList(SCityList sCityList) {
        this.sCityList = sCityList;
    }

    public String getdUseTime() {
        return dUseTime;
    }

    public void setdUseTime(String dUseTime) {
        this.dUseTime = dUseTime;
    }

    public void setRange(String Range) {
        this.Range = Range;
    }

    public String getRange() {
        return Range;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setSRule(String sRule) {
        this.sRule = sRule;
    }

    public String getSRule() {
        return sRule;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public int getIsUse() {
        return isUse;
    }

    public void setSCouponName(String sCouponName) {
        this.sCouponName = sCouponName;
    }

    public String getSCouponName() {
        return sCouponName;
    }

    public void setDCouponEndTime(String dCouponEndTime) {
        this.dCouponEndTime = dCouponEndTime;
    }

    public String getDCouponEndTime() {
        return dCouponEndTime;
    }

    /**
     * The parameter sMoney is stored into mCouponMoney unchanged.
     */
    public void setMCouponMoney(String sMoney) {
        this.mCouponMoney = sMoney;
    }

    public String getMCouponMoney() {
        return mCouponMoney;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }

    public void setSCinemaName(String sCinemaName) {
        this.sCinemaName = sCinemaName;
    }

    public String getSCinemaName() {
        return sCinemaName;
    }
}
