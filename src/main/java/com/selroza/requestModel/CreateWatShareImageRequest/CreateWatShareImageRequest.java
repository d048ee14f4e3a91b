/*
 * Extends BaseRequestModel with one CreateWatShareImageParam held in param, which is null until
 * setParam is called and is returned as stored.
 */
package com.selroza.requestModel.CreateWatShareImageRequest;

import com.selroza.requestModel.BaseRequestModel;

public class CreateWatShareImageRequest extends BaseRequestModel {
    private CreateWatShareImageParam param;

    public CreateWatShareImageParam getParam() {
        return param;
    }

    public void setParam(CreateWatShareImageParam param) {
        this.param = param;
    }
}
