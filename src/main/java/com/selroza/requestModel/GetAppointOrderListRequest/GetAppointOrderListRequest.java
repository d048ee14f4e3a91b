/*
 * Request type that extends BaseRequestModel with a GetAppointOrderListParam in param; the setter
 * stores the reference as given, including null.
 */
package com.selroza.requestModel.GetAppointOrderListRequest;

import com.selroza.requestModel.BaseRequestModel;

public class GetAppointOrderListRequest extends BaseRequestModel {
    private GetAppointOrderListParam param;

    public GetAppointOrderListParam getParam() {
        return param;
    }

    public void setParam(GetAppointOrderListParam param) {
        this.param = param;
    }
}
