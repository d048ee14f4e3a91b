/*
 * Extends BaseRequestModel with an AddCardRequestParam holder; the param field stays null until
 * setParam assigns it.
 */
package com.selroza.requestModel.AddCardRequest;

import com.selroza.requestModel.BaseRequestModel;

public class AddCardRequest extends BaseRequestModel{
    private AddCardRequestParam param;

    public AddCardRequestParam getParam() {
        return param;
    }

    public void setParam(AddCardRequestParam param) {
        this.param = param;
    }
}
