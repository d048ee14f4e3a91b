/*
 * Request wrapper that adds a QueryUserHaveHelpInfoParam payload to BaseRequestModel; the payload
 * reference is held as given and is null until setParam runs.
 */
package com.selroza.requestModel.QueryUserHaveHelpInfo;

import com.selroza.requestModel.BaseRequestModel;

public class QueryUserHaveHelpInfo extends BaseRequestModel {


    private QueryUserHaveHelpInfoParam param;

    public QueryUserHaveHelpInfoParam getParam() {
        return param;
    }

    public void setParam(QueryUserHaveHelpInfoParam param) {
        this.param = param;
    }
}
