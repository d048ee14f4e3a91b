/*
 * Holds one set of results as a Serializable object: an OrderInfo, lists of ActivityInfo,
 * CouponInfo and VoucherInfo entries, a UserActivityInfo, an ArrEndorseOrRefund, and balance,
 * payment-mode and discount numbers. The class has only getters and setters, so it computes
 * nothing and does not check that fields agree with each other. Object fields stay null and
 * numbers stay zero until they are set.
 */
package com.selroza.ui.viewModel.ConfirmOderMode;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes it, and instances written before such a change cannot be
 * read back.
 */
public class NResult implements Serializable {

    /**
     * The accessor follows the field name literally, as isIs_Balance. A new instance reports
     * false.
     */
    private boolean is_Balance;

    private OrderInfo orderInfo;
    /**
     * Unlike the double amounts below, this amount is a String. It must be parsed before any
     * arithmetic and reads null until set.
     */
    private String remainPrice;
    private List<ActivityInfo> activityInfo;
    private UserActivityInfo userActivityInfo;
    private List<CouponInfo> couponInfo;
    private List<VoucherInfo> voucherInfo;
    private double usermoney;

    private ArrEndorseOrRefund arrEndorseOrRefund;
    /**
     * This is an int code, not a boolean, so callers compare it against numbers. It reads 0 when
     * never set.
     */
    private int isMixedPayment;

    /**
     * These amounts are doubles, so sums can pick up binary rounding (0.1 + 0.2 gives
     * 0.30000000000000004) and need formatting before display.
     */
    private double activityDiscountPrice;
    private double cashPayDiscountPrice;
    private double cardPayDiscountPrice;
    public int getIsMixedPayment() {
        return isMixedPayment;
    }

    public void setIsMixedPayment(int isMixedPayment) {
        this.isMixedPayment = isMixedPayment;
    }

    public boolean isIs_Balance() {
        return is_Balance;
    }

    public void setIs_Balance(boolean is_Balance) {
        this.is_Balance = is_Balance;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }
    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setRemainPrice(String remainPrice) {
        this.remainPrice = remainPrice;
    }
    public String getRemainPrice() {
        return remainPrice;
    }

    public void setActivityInfo(List<ActivityInfo> activityInfo) {
        this.activityInfo = activityInfo;
    }
    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it show through this
     * object.
     */
    public List<ActivityInfo> getActivityInfo() {
        return activityInfo;
    }

    public void setUserActivityInfo(UserActivityInfo userActivityInfo) {
        this.userActivityInfo = userActivityInfo;
    }
    public UserActivityInfo getUserActivityInfo() {
        return userActivityInfo;
    }

    public void setCouponInfo(List<CouponInfo> couponInfo) {
        this.couponInfo = couponInfo;
    }
    public List<CouponInfo> getCouponInfo() {
        return couponInfo;
    }

    public void setVoucherInfo(List<VoucherInfo> voucherInfo) {
        this.voucherInfo = voucherInfo;
    }
    public List<VoucherInfo> getVoucherInfo() {
        return voucherInfo;
    }

    public void setUsermoney(double usermoney){
        this.usermoney = usermoney;
    }
    public double getUsermoney(){
        return usermoney;
    }

    public ArrEndorseOrRefund getArrEndorseOrRefund() {
        return arrEndorseOrRefund;
    }

    public void setArrEndorseOrRefund(ArrEndorseOrRefund arrEndorseOrRefund) {
        this.arrEndorseOrRefund = arrEndorseOrRefund;
    }

    public double getActivityDiscountPrice() {
        return activityDiscountPrice;
    }

    public void setActivityDiscountPrice(double activityDiscountPrice) {
        this.activityDiscountPrice = activityDiscountPrice;
    }

    public double getCashPayDiscountPrice() {
        return cashPayDiscountPrice;
    }

    public void setCashPayDiscountPrice(double cashPayDiscountPrice) {
        this.cashPayDiscountPrice = cashPayDiscountPrice;
    }

    public double getCardPayDiscountPrice() {
        return cardPayDiscountPrice;
    }

    public void setCardPayDiscountPrice(double cardPayDiscountPrice) {
        this.cardPayDiscountPrice = cardPayDiscountPrice;
    }
}
