/*
 * Pairs BaseRequestModel's common fields with a GetPageDictParam in param; it stays unset until
 * setParam runs.
 */
package com.selroza.requestModel.GetPageDictRequets;

import com.selroza.requestModel.BaseRequestModel;

public class GetPageDictRequest extends BaseRequestModel {
    private GetPageDictParam param;

    public GetPageDictParam getParam() {
        return param;
    }

    public void setParam(GetPageDictParam param) {
        this.param = param;
    }
}
