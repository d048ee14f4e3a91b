/*
 * Pairs BaseRequestModel with a QueryTicketSuccessParam payload; getParam returns null until
 * setParam stores one.
 */
package com.selroza.requestModel.QueryTicketSuccess;

import com.selroza.requestModel.BaseRequestModel;

public class QueryTicketSuccessRequest extends BaseRequestModel {
    private QueryTicketSuccessParam param;

    public QueryTicketSuccessParam getParam() {
        return param;
    }

    public void setParam(QueryTicketSuccessParam param) {
        this.param = param;
    }
}
