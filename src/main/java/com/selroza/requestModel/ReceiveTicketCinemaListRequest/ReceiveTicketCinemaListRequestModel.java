/*
 * Request model that attaches a ReceiveTicketCinemaListParam to BaseRequestModel; getParam returns
 * the object last passed to setParam, or null.
 */
package com.selroza.requestModel.ReceiveTicketCinemaListRequest;

import com.selroza.requestModel.BaseRequestModel;

public class ReceiveTicketCinemaListRequestModel extends BaseRequestModel {
    private ReceiveTicketCinemaListParam param;

    public ReceiveTicketCinemaListParam getParam() {
        return param;
    }

    public void setParam(ReceiveTicketCinemaListParam param) {
        this.param = param;
    }
}
