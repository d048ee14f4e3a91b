/*
 * Extends BaseRequestModel with an AddVoucherParam holder; param is null until setParam assigns
 * it.
 */
package com.selroza.requestModel.AddVoucherRequest;

import com.selroza.requestModel.BaseRequestModel;

public class AddVoucherRequest extends BaseRequestModel {
    private AddVoucherParam param;

    public AddVoucherParam getParam() {
        return param;
    }

    public void setParam(AddVoucherParam param) {
        this.param = param;
    }
}
