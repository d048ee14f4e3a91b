/*
 * Wraps a watching sign-in request: it extends BaseRequestModel and adds one WatchingSignInParam
 * in param, which is null until set.
 */
package com.selroza.requestModel.WatchingSignInRequest;

import com.selroza.requestModel.BaseRequestModel;

public class WatchingSignInRequest extends BaseRequestModel {
    private WatchingSignInParam param;

    public WatchingSignInParam getParam() {
        return param;
    }

    public void setParam(WatchingSignInParam param) {
        this.param = param;
    }
}
