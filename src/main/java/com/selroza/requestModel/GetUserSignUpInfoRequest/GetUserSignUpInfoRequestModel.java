/*
 * Wraps this package's GetUserSignUpInfoParam, the user id and watching id pair, under param
 * alongside BaseRequestModel's common fields.
 */
package com.selroza.requestModel.GetUserSignUpInfoRequest;

import com.selroza.requestModel.BaseRequestModel;

public class GetUserSignUpInfoRequestModel extends BaseRequestModel {
    private GetUserSignUpInfoParam param;

    public GetUserSignUpInfoParam getParam() {
        return param;
    }

    public void setParam(GetUserSignUpInfoParam param) {
        this.param = param;
    }
}
