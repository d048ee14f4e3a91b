/*
 * Extends BaseRequestModel with one ActivityListRequestParam holder; param is null until setParam
 * runs, and getParam returns that same reference.
 */
package com.selroza.requestModel.ActivityListRequestModel;

import com.selroza.requestModel.BaseRequestModel;

public class ActivityListRequestModel extends BaseRequestModel {
    private ActivityListRequestParam param;

    public ActivityListRequestParam getParam() {
        return param;
    }

    public void setParam(ActivityListRequestParam param) {
        this.param = param;
    }
}
