/*
 * Extends BaseRequestModel with a BdVoucherParam holder; param is null until setParam runs.
 */
package com.selroza.requestModel.BdVoucherRequest;

import com.selroza.requestModel.BaseRequestModel;

public class BdVoucherRequest extends BaseRequestModel{
    private BdVoucherParam param;


    public BdVoucherParam getParam() {
        return param;
    }

    public void setParam(BdVoucherParam param) {
        this.param = param;
    }
}
