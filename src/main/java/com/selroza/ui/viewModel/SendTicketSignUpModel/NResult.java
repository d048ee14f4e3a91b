/*
 * Payload of a sign-up reply: the ApplyInfo record, the user level, a payment type and payment
 * data in two forms, a WeixinPay object and a plain string.
 */
package com.selroza.ui.viewModel.SendTicketSignUpModel;

import com.selroza.ui.viewModel.PayModel.WeixinPay;

public class NResult {

    private ApplyInfo applyInfo;

    /**
     * An int with no range check here; which of wxPayData or aliPayData a caller reads is decided
     * outside this class.
     */
    private int payType;

    private WeixinPay wxPayData;
    private String aliPayData;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public WeixinPay getWxPayData() {
        return wxPayData;
    }

    public void setWxPayData(WeixinPay wxPayData) {
        this.wxPayData = wxPayData;
    }

    public String getAliPayData() {
        return aliPayData;
    }

    public void setAliPayData(String aliPayData) {
        this.aliPayData = aliPayData;
    }

    /**
     * Declared after the payment accessors but an ordinary field like the others; defaults to 0.
     */
    private int userLevel;

    public void setApplyInfo(ApplyInfo ApplyInfo) {
        this.applyInfo = ApplyInfo;
    }

    public ApplyInfo getApplyInfo() {
        return this.applyInfo;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public int getUserLevel() {
        return this.userLevel;
    }

}
