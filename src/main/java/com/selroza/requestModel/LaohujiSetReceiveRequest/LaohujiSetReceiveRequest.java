/*
 * Request wrapper holding a LaohujiSetReceiveParam alongside the inherited BaseRequestModel
 * fields, and a new instance has a null param until setParam stores one.
 */
package com.selroza.requestModel.LaohujiSetReceiveRequest;

import com.selroza.requestModel.BaseRequestModel;

public class LaohujiSetReceiveRequest extends BaseRequestModel {

    private LaohujiSetReceiveParam param;

    public LaohujiSetReceiveParam getParam() {
        return param;
    }

    public void setParam(LaohujiSetReceiveParam param) {
        this.param = param;
    }

}
