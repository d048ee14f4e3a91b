/*
 * Wraps a single OrderInfo object with a getter and setter; it is null until set.
 */
package com.selroza.ui.viewModel.OrderDetailModel;

public class NResult {
    private OrderInfo orderInfo;


    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }
}
