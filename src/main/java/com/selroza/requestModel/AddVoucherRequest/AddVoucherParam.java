/*
 * Same shape as AddCouponParam: max price, a long user id, outer order id and discount type. The
 * one difference is that the SCheckNos wrapper is kept in a field named sPassword rather than
 * sCheckNos.
 */
package com.selroza.requestModel.AddVoucherRequest;

import com.alibaba.fastjson.annotation.JSONField;
import com.selroza.requestModel.AddCouponRequest.SCheckNos;

public class AddVoucherParam {
    private String maxPrice;
    private long iUserId;
    private String outerOrderId;
    private String DiscountType;
    /**
     * Reuses the coupon package's SCheckNos type, so the NoAndPsw list nests inside this property.
     */
    private SCheckNos sPassword;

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
     * The explicit name keeps DiscountType capitalized in the JSON, matching AddCouponParam.
     */
    @JSONField(name = "DiscountType")
    public String getDiscountType() {
        return DiscountType;
    }

    public void setDiscountType(String discountType) {
        DiscountType = discountType;
    }

    public SCheckNos getsPassword() {
        return sPassword;
    }

    public void setsPassword(SCheckNos sPassword) {
        this.sPassword = sPassword;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }
}
