/*
 * Carries a flat set of string fields (exchange, restrictions, and the city, movie, cinema, coupon
 * type and coupon names) plus an int checkCityOrCinema, each with a plain setter and getter.
 * Nothing here relates the fields to one another or validates them, and strings stay null until
 * set.
 */
package com.selroza.ui.viewModel.GetCardInfo;

public class NResult {
    private String exchange;
    private String restrictions;
    private String sCityName;
    private String sMovieName;
    private String sCinemaName;
    private String sCouponTypeName;
    /**
     * Kept as an int, whereas the cash NResult classes keep checkCityCinema as a String; it reads
     * 0 until set.
     */
    private int checkCityOrCinema;
    private String sCouponName;

    /**
     * Named getsCouponName with a lowercase s, unlike the getSCouponTypeName style the other
     * fields use.
     */
    public String getsCouponName() {
        return sCouponName;
    }

    public void setsCouponName(String sCouponName) {
        this.sCouponName = sCouponName;
    }

    public void setSCouponTypeName(String sCouponTypeName) {
        this.sCouponTypeName = sCouponTypeName;
    }

    public String getSCouponTypeName() {
        return sCouponTypeName;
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

    public void setSCityName(String sCityName) {
        this.sCityName = sCityName;
    }

    public String getSCityName() {
        return sCityName;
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

    public String getRestrictions() {
        return restrictions;
    }

    public void setCheckCityOrCinema(int checkCityOrCinema) {
        this.checkCityOrCinema = checkCityOrCinema;
    }

    public int getCheckCityOrCinema() {
        return checkCityOrCinema;
    }

}
