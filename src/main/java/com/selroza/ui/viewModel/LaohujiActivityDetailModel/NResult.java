/*
 * Carries one record of seven String values and two int values, each with a setter that stores the
 * argument and a getter that returns it. It repeats the five fields of the order-list NResult and
 * adds sCheckNo, iSalesQuantity, payType and orderSource. The two NResult classes are separate
 * types with no shared parent, so neither picks up changes made to the other.
 */
package com.selroza.ui.viewModel.LaohujiActivityDetailModel;

public class NResult {

    private String sCheckNo;
    private String dCreateTime;
    private String outerOrderId;
    private String sCouponName;
    private String totalPrice;
    /**
     * An int, unlike totalPrice, which is text. It reads 0 until setISalesQuantity is called.
     */
    private int iSalesQuantity;
    /**
     * payType and orderSource are free text here, and the class checks neither against a fixed set
     * of values.
     */
    private String payType;
    private String orderSource;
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

    public void setSCheckNo(String sCheckNo) {
        this.sCheckNo = sCheckNo;
    }

    public String getSCheckNo() {
        return sCheckNo;
    }

    public void setISalesQuantity(int iSalesQuantity) {
        this.iSalesQuantity = iSalesQuantity;
    }

    public int getISalesQuantity() {
        return iSalesQuantity;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getOrderSource() {
        return orderSource;
    }

}
