/*
 * Wraps the seat selection commit parameters in a request envelope that extends BaseRequestModel,
 * exposing them through a single param property.
 */
package com.selroza.requestModel.SeatSelectionCommitRequest;

import com.selroza.requestModel.BaseRequestModel;

public class SeatSelectionCommitRequestModel  extends BaseRequestModel{
    private SeatSelectionCommitRequestParam param;

    public SeatSelectionCommitRequestParam getParam() {
        return param;
    }

    public void setParam(SeatSelectionCommitRequestParam param) {
        this.param = param;
    }
}
