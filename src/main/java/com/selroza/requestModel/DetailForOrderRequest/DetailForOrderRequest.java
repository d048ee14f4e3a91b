/*
 * Extends BaseRequestModel with one DetailForOrderParam held in param, which is read and replaced
 * only through its getter and setter.
 */
package com.selroza.requestModel.DetailForOrderRequest;

import com.selroza.requestModel.BaseRequestModel;

public class DetailForOrderRequest extends BaseRequestModel {
    private DetailForOrderParam param;

    public DetailForOrderParam getParam() {
        return param;
    }

    public void setParam(DetailForOrderParam param) {
        this.param = param;
    }
}
