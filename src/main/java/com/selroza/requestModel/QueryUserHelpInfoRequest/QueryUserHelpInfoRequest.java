/*
 * Adds a QueryUserHelpInfoParam payload to BaseRequestModel; setParam stores the given reference
 * directly and getParam hands it back.
 */
package com.selroza.requestModel.QueryUserHelpInfoRequest;

import com.selroza.requestModel.BaseRequestModel;

public class QueryUserHelpInfoRequest extends BaseRequestModel {


    private QueryUserHelpInfoParam param;

    public QueryUserHelpInfoParam getParam() {
        return param;
    }

    public void setParam(QueryUserHelpInfoParam param) {
        this.param = param;
    }
}
