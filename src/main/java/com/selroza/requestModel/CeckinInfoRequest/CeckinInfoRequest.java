/*
 * Extends BaseRequestModel with one CeckinInfoRequestParam held in param, which stays null until
 * setParam is called.
 */
package com.selroza.requestModel.CeckinInfoRequest;

import com.selroza.requestModel.BaseRequestModel;

public class CeckinInfoRequest extends BaseRequestModel {
    private CeckinInfoRequestParam param;

    public CeckinInfoRequestParam getParam() {
        return param;
    }

    public void setParam(CeckinInfoRequestParam param) {
        this.param = param;
    }
}
