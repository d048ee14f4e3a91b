/*
 * Holds a buy result: an outer order id, an alipay string and a WeixinPay object, each stored and
 * returned as given.
 */
package com.selroza.ui.viewModel.YbcBuyModel;

import com.selroza.ui.viewModel.PayModel.WeixinPay;

public class NResult {
    private String outerOrderId;

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    private String alipay;

    /**
     * Named pay rather than weixinPay as in the create-info NResult, so its accessors are getPay
     * and setPay.
     */
    private WeixinPay pay;

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public WeixinPay getPay() {
        return pay;
    }

    public void setPay(WeixinPay pay) {
        this.pay = pay;
    }
}
