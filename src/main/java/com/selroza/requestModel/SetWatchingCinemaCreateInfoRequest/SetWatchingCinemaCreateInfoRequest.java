/*
 * Request envelope for creating cinema watching info: it extends BaseRequestModel and wraps one
 * SetWatchingCinemaCreateInfoParam, which is null until setParam is called.
 */
package com.selroza.requestModel.SetWatchingCinemaCreateInfoRequest;

import com.selroza.requestModel.BaseRequestModel;

public class SetWatchingCinemaCreateInfoRequest extends BaseRequestModel {

    private SetWatchingCinemaCreateInfoParam param;

    public SetWatchingCinemaCreateInfoParam getParam() {
        return param;
    }

    public void setParam(SetWatchingCinemaCreateInfoParam param) {
        this.param = param;
    }
}
