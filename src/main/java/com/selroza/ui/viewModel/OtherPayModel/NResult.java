/*
 * Wraps one OrderInfo so a response can carry it as its result object.
 */
package com.selroza.ui.viewModel.OtherPayModel;

public class NResult {


    private OrderInfo orderInfo;
    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }
    public OrderInfo getOrderInfo() {
        return orderInfo;
    }


}
