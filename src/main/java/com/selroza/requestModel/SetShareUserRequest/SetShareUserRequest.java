/*
 * Wraps the share user parameters in a BaseRequestModel envelope under param.
 */
package com.selroza.requestModel.SetShareUserRequest;

import com.selroza.requestModel.BaseRequestModel;

public class SetShareUserRequest extends BaseRequestModel{
    private SetShareUserParam param;

    public SetShareUserParam getParam() {
        return param;
    }

    public void setParam(SetShareUserParam param) {
        this.param = param;
    }
}
