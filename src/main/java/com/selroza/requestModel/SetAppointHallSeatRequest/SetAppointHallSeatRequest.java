/*
 * Wraps the hall seat appointment parameters in a BaseRequestModel envelope under param.
 */
package com.selroza.requestModel.SetAppointHallSeatRequest;

import com.selroza.requestModel.BaseRequestModel;

public class SetAppointHallSeatRequest extends BaseRequestModel {
    private SetAppointHallSeatParam param;

    public SetAppointHallSeatParam getParam() {
        return param;
    }

    public void setParam(SetAppointHallSeatParam param) {
        this.param = param;
    }
}
