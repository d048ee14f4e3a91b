/*
 * Request wrapper adding a PayResultRequestParam, an outer order id plus a user id, to the
 * inherited BaseRequestModel fields.
 */
package com.selroza.requestModel.PayResultRequest;

import com.selroza.requestModel.BaseRequestModel;

public class PayResultRequestModel extends BaseRequestModel {

    private PayResultRequestParam param;

    public PayResultRequestParam getParam() {
        return param;
    }

    public void setParam(PayResultRequestParam param) {
        this.param = param;
    }

}
