/*
 * Wraps a YbcLqDetaile request: it extends BaseRequestModel and adds one YbcLqDetaileParam, which
 * is null until setParam runs.
 */
package com.selroza.requestModel.YbcLqDetaileRequest;

import com.selroza.requestModel.BaseRequestModel;

public class YbcLqDetaileRequest extends BaseRequestModel {
    private YbcLqDetaileParam param;

    public YbcLqDetaileParam getParam() {
        return param;
    }

    public void setParam(YbcLqDetaileParam param) {
        this.param = param;
    }
}
