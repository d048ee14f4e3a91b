/*
 * Holds the result of a create response as six independent fields: a string payload, three
 * e-prefixed strings, a WeixinPay object and an outer order id. Each setter stores its argument as
 * given and each getter returns it unchanged, with no checks, so any field never set reads back as
 * null.
 */
package com.selroza.ui.viewModel.WatchingCinemaCreateInfoModel;

import com.selroza.ui.viewModel.PayModel.WeixinPay;

public class NResult{
    private String aliPayData;

    public String getAliPayData() {
        return aliPayData;
    }

    public void setAliPayData(String aliPayData) {
        this.aliPayData = aliPayData;
    }

    private String eType;
    public void setEType(String eType) {
        this.eType = eType;
    }
    public String getEType() {
        return eType;
    }

    private String eTypeName;
    public void setETypeName(String eTypeName) {
        this.eTypeName = eTypeName;
    }
    public String getETypeName() {
        return eTypeName;
    }

    private String eCouponType;
    public void setECouponType(String eCouponType) {
        this.eCouponType = eCouponType;
    }
    public String getECouponType() {
        return eCouponType;
    }

    /**
     * Held by reference, so a change made through the WeixinPay returned by the getter also shows
     * up in this object.
     */
    private WeixinPay weixinPay;
    public void setWeixinPay(WeixinPay weixinPay) {
        this.weixinPay = weixinPay;
    }
    public WeixinPay getWeixinPay() {
        return weixinPay;
    }

    private String outerOrderId;
    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }
    public String getOuterOrderId() {
        return outerOrderId;
    }

}
