/*
 * Wraps a receive ticket request: it extends BaseRequestModel and adds one UserReceiveTicketParam
 * in param, which is null until setParam is called.
 */
package com.selroza.requestModel.UserReceiveTicketRequest;

import com.selroza.requestModel.BaseRequestModel;

public class UserReceiveTicketRequestMadel extends BaseRequestModel {
    private UserReceiveTicketParam param;

    public UserReceiveTicketParam getParam() {
        return param;
    }

    public void setParam(UserReceiveTicketParam param) {
        this.param = param;
    }
}
