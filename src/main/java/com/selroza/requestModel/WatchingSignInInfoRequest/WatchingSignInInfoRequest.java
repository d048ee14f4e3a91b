/*
 * Wraps a sign-in info query: it extends BaseRequestModel and carries one WatchingSignInInfoParam
 * in param, which is null until setParam runs.
 */
package com.selroza.requestModel.WatchingSignInInfoRequest;

import com.selroza.requestModel.BaseRequestModel;

public class WatchingSignInInfoRequest extends BaseRequestModel {
    private WatchingSignInInfoParam param;

    public WatchingSignInInfoParam getParam() {
        return param;
    }

    public void setParam(WatchingSignInInfoParam param) {
        this.param = param;
    }
}
