/*
 * Extends BaseRequestModel with a CancelPreferentialParam holder; the getter returns null until
 * setParam has been called.
 */
package com.selroza.requestModel.CancelPreferentialRequest;

import com.selroza.requestModel.BaseRequestModel;

public class CancelPreferentialRequest extends BaseRequestModel{
    private CancelPreferentialParam param;

    public CancelPreferentialParam getParam() {
        return param;
    }

    public void setParam(CancelPreferentialParam param) {
        this.param = param;
    }
}
