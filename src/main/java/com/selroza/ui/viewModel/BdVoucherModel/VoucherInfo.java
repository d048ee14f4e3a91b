/*
 * Holds six voucher fields: a name, an int money amount, restrictions and three time strings.
 * Coupon carries the same fields, plus its movie ID and name. Accessors store and return values
 * with no checks.
 */
package com.selroza.ui.viewModel.BdVoucherModel;

/**
 * 优惠券信息
 */
public class VoucherInfo {

    private String sVoucherName;
    /**
     * An int, so a missing amount reads as 0, and fractional values cannot be held.
     */
    private int mVoucherMoney;
    private String restrictions;
    /**
     * All three times stay raw strings with no parsing, so any format passes through and no order
     * between them is checked.
     */
    private String dCreateTime;
    private String dEndtime;
    private String dBeginTime;

    public void setSVoucherName(String sVoucherName) {
        this.sVoucherName = sVoucherName;
    }

    public String getSVoucherName() {
        return sVoucherName;
    }

    /**
     * Under JavaBeans naming this pair maps to property MVoucherMoney, because a name starting
     * with two capitals is kept as is.
     */
    public void setMVoucherMoney(int mVoucherMoney) {
        this.mVoucherMoney = mVoucherMoney;
    }

    public int getMVoucherMoney() {
        return mVoucherMoney;
    }

    public void setRestrictions(String restrictions) {
        this.restrictions = restrictions;
    }

    public String getRestrictions() {
        return restrictions;
    }

    public void setDCreateTime(String dCreateTime) {
        this.dCreateTime = dCreateTime;
    }

    public String getDCreateTime() {
        return dCreateTime;
    }

    public void setDEndtime(String dEndtime) {
        this.dEndtime = dEndtime;
    }

    public String getDEndtime() {
        return dEndtime;
    }

    public void setDBeginTime(String dBeginTime) {
        this.dBeginTime = dBeginTime;
    }

    public String getDBeginTime() {
        return dBeginTime;
    }
}
