/*
 * Request envelope that extends BaseRequestModel and carries a SetScoreRoastRequestParam in param.
 */
package com.selroza.requestModel.SetScoreRoastRequest;

import com.selroza.requestModel.BaseRequestModel;

public class SetScoreRoastRequest extends BaseRequestModel {
    private SetScoreRoastRequestParam param;

    public SetScoreRoastRequestParam getParam() {
        return param;
    }

    public void setParam(SetScoreRoastRequestParam param) {
        this.param = param;
    }
}
