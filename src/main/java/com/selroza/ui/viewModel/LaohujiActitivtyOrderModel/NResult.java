/*
 * Describes one entry in the list held by LaohujiActitivtyOrderModel: four String values and one
 * int orderStatus. Each is set and read through plain accessors with no parsing or validation.
 */
package com.selroza.ui.viewModel.LaohujiActitivtyOrderModel;

public class NResult {

    private String sCouponName;
    /**
     * Kept as text rather than a number, so this class does no rounding or parsing of it.
     */
    private String totalPrice;
    private String dCreateTime;
    private String outerOrderId;
    /**
     * Defaults to 0 until set. The class gives no meaning to particular values.
     */
    private int orderStatus;

    public void setSCouponName(String sCouponName) {
        this.sCouponName = sCouponName;
    }

    public String getSCouponName() {
        return sCouponName;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setDCreateTime(String dCreateTime) {
        this.dCreateTime = dCreateTime;
    }

    public String getDCreateTime() {
        return dCreateTime;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }
}
