/*
 * Extends BaseRequestModel with an AddCouponParam holder; param remains null until setParam is
 * called.
 */
package com.selroza.requestModel.AddCouponRequest;

import com.selroza.requestModel.BaseRequestModel;

public class AddCouponRequest extends BaseRequestModel {
    private AddCouponParam param;

    public AddCouponParam getParam() {
        return param;
    }

    public void setParam(AddCouponParam param) {
        this.param = param;
    }
}
