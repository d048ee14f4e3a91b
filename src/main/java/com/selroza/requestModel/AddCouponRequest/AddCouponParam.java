/*
 * Holds the fields for adding coupons: max price and outer order id as strings, a long user id, a
 * discount type, and an SCheckNos wrapper around a list of strings.
 */
package com.selroza.requestModel.AddCouponRequest;

import com.alibaba.fastjson.annotation.JSONField;

public class AddCouponParam {
    private String maxPrice;
    /**
     * Primitive long, so an unset user id comes out as 0 instead of null.
     */
    private long iUserId;
    private String outerOrderId;
    private String DiscountType;
    private SCheckNos sCheckNos;

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public long getiUserId() {
        return iUserId;
    }

    public void setiUserId(long iUserId) {
        this.iUserId = iUserId;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    /**
     * The explicit JSON name keeps the capital D; without it fastjson derives the name from the
     * getter and would lowercase the first letter to discountType.
     */
    @JSONField(name = "DiscountType")
    public String getDiscountType() {
        return DiscountType;
    }

    public void setDiscountType(String discountType) {
        DiscountType = discountType;
    }

    public SCheckNos getsCheckNos() {
        return sCheckNos;
    }

    public void setsCheckNos(SCheckNos sCheckNos) {
        this.sCheckNos = sCheckNos;
    }
}
