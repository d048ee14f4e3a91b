/*
 * Wraps a view group create request: it extends BaseRequestModel and carries one
 * ViewGroupCreateUserInfoParam in param, which is null until setParam runs.
 */
package com.selroza.requestModel.ViewGroupCreateUserInfoRequest;

import com.selroza.requestModel.BaseRequestModel;

public class ViewGroupCreateUserInfoRequest extends BaseRequestModel {
    private ViewGroupCreateUserInfoParam param;

    public ViewGroupCreateUserInfoParam getParam() {
        return param;
    }

    public void setParam(ViewGroupCreateUserInfoParam param) {
        this.param = param;
    }
}
