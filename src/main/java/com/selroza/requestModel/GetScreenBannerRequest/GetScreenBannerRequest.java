/*
 * Extends BaseRequestModel with one GetScreenBannerParam payload under param, which is null until
 * setParam assigns it.
 */
package com.selroza.requestModel.GetScreenBannerRequest;

import com.selroza.requestModel.BaseRequestModel;

public class GetScreenBannerRequest extends BaseRequestModel {
    private GetScreenBannerParam param;

    public GetScreenBannerParam getParam() {
        return param;
    }

    public void setParam(GetScreenBannerParam param) {
        this.param = param;
    }
}
