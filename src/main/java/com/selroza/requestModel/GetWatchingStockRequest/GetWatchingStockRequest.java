/*
 * Nests one GetWatchingStockParam under param beside BaseRequestModel's fields; param is null
 * until setParam is called.
 */
package com.selroza.requestModel.GetWatchingStockRequest;

import com.selroza.requestModel.BaseRequestModel;

public class GetWatchingStockRequest extends BaseRequestModel{
    private GetWatchingStockParam param;

    public GetWatchingStockParam getParam() {
        return param;
    }

    public void setParam(GetWatchingStockParam param) {
        this.param = param;
    }
}
