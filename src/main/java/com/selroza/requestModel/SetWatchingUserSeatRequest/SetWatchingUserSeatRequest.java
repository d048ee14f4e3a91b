/*
 * Request envelope for saving a user's seat choice: a BaseRequestModel subclass holding one
 * SetWatchingUserSeatParam, set through setParam.
 */
package com.selroza.requestModel.SetWatchingUserSeatRequest;

import com.selroza.requestModel.BaseRequestModel;

public class SetWatchingUserSeatRequest extends BaseRequestModel {

    private SetWatchingUserSeatParam param;

    public SetWatchingUserSeatParam getParam() {
        return param;
    }

    public void setParam(SetWatchingUserSeatParam param) {
        this.param = param;
    }

}
