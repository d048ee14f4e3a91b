/*
 * Extends BaseRequestModel with a CancelPathParam holder; param is null until setParam runs.
 */
package com.selroza.requestModel.CancelPathRequest;

import com.selroza.requestModel.BaseRequestModel;

public class CancelPathRequest extends BaseRequestModel {
    private CancelPathParam param;

    public CancelPathParam getParam() {
        return param;
    }

    public void setParam(CancelPathParam param) {
        this.param = param;
    }
}
