/*
 * Wraps a HanselTicketActivityParam under param on top of BaseRequestModel's common fields; param
 * stays null until setParam.
 */
package com.selroza.requestModel.HanselTicketActivityRequest;

import com.selroza.requestModel.BaseRequestModel;

public class HanselTicketActivityRequestModel extends BaseRequestModel {
    private HanselTicketActivityParam param;

    public HanselTicketActivityParam getParam() {
        return param;
    }

    public void setParam(HanselTicketActivityParam param) {
        this.param = param;
    }
}
