/*
 * Holds the payload of GetGroupPayOrderInfoModel. It carries an order ID, a user ID, price and
 * count strings, names, an activity time, a pay type and account, a status, and two second counts.
 * Payment data is held either as a WeixinPay object or as the aliPayData string. Each field has a
 * plain setter and getter with no checks.
 */
package com.selroza.ui.viewModel.GetGroupPayOrderInfoModel;

import com.selroza.ui.viewModel.PayModel.WeixinPay;

public class NResult {
    /**
     * Id : 33
     * payPrice : 20.00
     * payNum : 2
     * sName : 首映礼
     * sCityName : 深圳
     * actTime : 2016-11-02 15:45
     * ePayType : 微信
     * payAccount : 0
     * status : 1
     * second : 8
     * alertSecond : 1800
     */


    private String Id;
    /**
     * iUserID and sCinemaName are absent from the sample. iUserID reads 0 and sCinemaName stays
     * null until set.
     */
    private int iUserID;
    /**
     * payPrice and payNum are strings, and the sample price has two decimals. Parse them before
     * arithmetic; BigDecimal keeps the cents exact, while double may not.
     */
    private String payPrice;
    private String payNum;
    private String sName;
    private String sCityName;
    private String sCinemaName;
    private String actTime;
    private String ePayType;
    private int payAccount;
    private int status;
    /**
     * The payment data has two shapes with separate accessors: a structured WeixinPay object and a
     * plain aliPayData string. Nothing here ties either one to ePayType, and both stay null until
     * set.
     */
    private WeixinPay weixinPay;
    private String aliPayData;

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getId() {
        return Id;
    }

    public void setIUserID(int iUserID) {
        this.iUserID = iUserID;
    }

    public int getIUserID() {
        return iUserID;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayNum(String payNum) {
        this.payNum = payNum;
    }

    public String getPayNum() {
        return payNum;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getSName() {
        return sName;
    }

    public void setSCityName(String sCityName) {
        this.sCityName = sCityName;
    }

    public String getSCityName() {
        return sCityName;
    }

    public void setSCinemaName(String sCinemaName) {
        this.sCinemaName = sCinemaName;
    }

    public String getSCinemaName() {
        return sCinemaName;
    }

    public void setActTime(String actTime) {
        this.actTime = actTime;
    }

    public String getActTime() {
        return actTime;
    }

    public void setEPayType(String ePayType) {
        this.ePayType = ePayType;
    }

    public String getEPayType() {
        return ePayType;
    }

    public void setPayAccount(int payAccount) {
        this.payAccount = payAccount;
    }

    public int getPayAccount() {
        return payAccount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setWeixinPay(WeixinPay weixinPay) {
        this.weixinPay = weixinPay;
    }

    public WeixinPay getWeixinPay() {
        return weixinPay;
    }

    public void setAliPayData(String aliPayData) {
        this.aliPayData = aliPayData;
    }

    public String getAliPayData() {
        return aliPayData;
    }

    /**
     * These fields are declared after the accessors above, which has no effect on behavior. Both
     * are primitive ints, so each reads 0 when never set.
     */
    private int second;
    private int alertSecond;

    public void setSecond(int second) {
        this.second = second;
    }

    public int getSecond() {
        return second;
    }

    public void setAlertSecond(int alertSecond) {
        this.alertSecond = alertSecond;
    }

    public int getAlertSecond() {
        return alertSecond;
    }

}
