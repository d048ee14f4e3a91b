/*
 * Pairs outerOrderId with a WeixinPay object. A reader therefore takes pay details from that
 * object's own fields, not from one String as in BuyCardAliPayBody.
 */
package com.selroza.ui.viewModel.LaohujiBuyCardPayModel;

import com.selroza.ui.viewModel.PayModel.WeixinPay;

public class BuyCardWXPayBody {

    private String outerOrderId;
    private WeixinPay pay;

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setPay(WeixinPay pay) {
        this.pay = pay;
    }

    public WeixinPay getPay() {
        return pay;
    }

}
