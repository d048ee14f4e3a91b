/*
 * Pairs outerOrderId with a pay value held as a plain String, whereas BuyCardWXPayBody holds a
 * WeixinPay object for its pay.
 */
package com.selroza.ui.viewModel.LaohujiBuyCardPayModel;

/**
 * 购买会员支付宝下单
 *
 */
public class BuyCardAliPayBody {

    private String outerOrderId;
    private String pay;

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getPay() {
        return pay;
    }
}
