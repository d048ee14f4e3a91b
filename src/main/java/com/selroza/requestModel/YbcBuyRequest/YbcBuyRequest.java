/*
 * Wraps a buy request: it extends BaseRequestModel and carries one YbcBuyParam in param, which is
 * null until set.
 */
package com.selroza.requestModel.YbcBuyRequest;

import com.selroza.requestModel.BaseRequestModel;

public class YbcBuyRequest extends BaseRequestModel {
    private YbcBuyParam param;

    public YbcBuyParam getParam() {
        return param;
    }

    public void setParam(YbcBuyParam param) {
        this.param = param;
    }
}
