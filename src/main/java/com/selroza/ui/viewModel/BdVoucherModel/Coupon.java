/*
 * Holds the same six voucher fields as VoucherInfo, plus an iMovieID and a movieName. It is nested
 * in TcResult. Every accessor sets or returns one field with no validation, so nulls and zeros
 * pass straight through.
 */
package com.selroza.ui.viewModel.BdVoucherModel;

public class Coupon {

    /**
     * A primitive int, so an absent ID reads as 0.
     */
    private int iMovieID;
    private String movieName;
    private String sVoucherName;
    /**
     * A primitive int, so an absent amount reads as 0, and no fraction can be held.
     */
    private int mVoucherMoney;
    private String restrictions;
    /**
     * All three times are raw strings. No parsing is done, and no order is enforced between
     * dBeginTime, dEndtime and dCreateTime.
     */
    private String dCreateTime;
    private String dEndtime;
    private String dBeginTime;

    /**
     * Under JavaBeans naming, getiMovieID maps to property iMovieID, while getSVoucherName maps to
     * SVoucherName. This is because a name starting with two capitals is kept as is, but a
     * lowercase start stays lowercase.
     */
    public int getiMovieID() {
        return this.iMovieID;
    }

    public void setiMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public String getMovieName() {
        return this.movieName;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public void setSVoucherName(String sVoucherName) {
        this.sVoucherName = sVoucherName;
    }

    public String getSVoucherName() {
        return this.sVoucherName;
    }

    public void setMVoucherMoney(int mVoucherMoney) {
        this.mVoucherMoney = mVoucherMoney;
    }

    public int getMVoucherMoney() {
        return this.mVoucherMoney;
    }

    public void setRestrictions(String restrictions) {
        this.restrictions = restrictions;
    }

    public String getRestrictions() {
        return this.restrictions;
    }

    public void setDCreateTime(String dCreateTime) {
        this.dCreateTime = dCreateTime;
    }

    public String getDCreateTime() {
        return this.dCreateTime;
    }

    public void setDEndtime(String dEndtime) {
        this.dEndtime = dEndtime;
    }

    public String getDEndtime() {
        return this.dEndtime;
    }

    public void setDBeginTime(String dBeginTime) {
        this.dBeginTime = dBeginTime;
    }

    public String getDBeginTime() {
        return this.dBeginTime;
    }
}
