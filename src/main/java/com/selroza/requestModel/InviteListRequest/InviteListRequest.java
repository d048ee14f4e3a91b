/*
 * Carries one InviteListParam under param alongside BaseRequestModel's fields; it is null until
 * setParam is called.
 */
package com.selroza.requestModel.InviteListRequest;

import com.selroza.requestModel.BaseRequestModel;

public class InviteListRequest extends BaseRequestModel{
    private InviteListParam param;

    public InviteListParam getParam() {
        return param;
    }

    public void setParam(InviteListParam param) {
        this.param = param;
    }
}
