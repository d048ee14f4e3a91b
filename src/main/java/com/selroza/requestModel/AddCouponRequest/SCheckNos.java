/*
 * Wraps a list of strings under the fixed JSON key NoAndPsw; the coupon and voucher params in this
 * package set both reuse this type.
 */
package com.selroza.requestModel.AddCouponRequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SCheckNos {

    private List<String> NoAndPsw;

    @JSONField(name = "NoAndPsw")
    public List<String> getNoAndPsw() {
        return NoAndPsw;
    }

    public void setNoAndPsw(List<String> NoAndPsw) {
        this.NoAndPsw = NoAndPsw;
    }
}
