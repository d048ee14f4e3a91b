/*
 * Extends BaseRequestModel with a BuyCardPayInformRequestParam holder; the getter returns null
 * until setParam has been called.
 */
package com.selroza.requestModel.BuyCardPayInformRequest;

import com.selroza.requestModel.BaseRequestModel;

public class BuyCardPayInformRequest extends BaseRequestModel {

    private BuyCardPayInformRequestParam param;

    public BuyCardPayInformRequestParam getParam() {
        return param;
    }

    public void setParam(BuyCardPayInformRequestParam param) {
        this.param = param;
    }
}
