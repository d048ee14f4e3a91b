/*
 * Groups an Order, an order ID string and a WeixinPay record into the result object that WEXModel
 * exposes.
 */
package com.selroza.ui.viewModel.PayModel;

public class NResult {

    private Order order;
    private String outerOrderId;
    /**
     * This holds the payment parameters as a WeixinPay object, where AliNResult holds a single
     * alipay string.
     */
    private WeixinPay weixinPay;

    public void setWeixinPay(WeixinPay weixinPay) {
        this.weixinPay = weixinPay;
    }
    public WeixinPay getWeixinPay() {
        return weixinPay;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }
    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOrder(Order order) {
        this.order = order;
    }
    public Order getOrder() {
        return order;
    }


}
