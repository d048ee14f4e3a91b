/*
 * Groups an AliOrder, an order ID string and a string named alipay into the result object that
 * AliPayModel exposes.
 */
package com.selroza.ui.viewModel.PayModel;

public class AliNResult {
    private AliOrder order;
    /**
     * This is independent of order.outerOrderId, and nothing here copies one into the other, so
     * the two can differ.
     */
    private String outerOrderId;
    private String alipay;

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getAlipay() {
        return alipay;
    }
    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }
    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOrder(AliOrder order) {
        this.order = order;
    }
    public AliOrder getOrder() {
        return order;
    }


}
