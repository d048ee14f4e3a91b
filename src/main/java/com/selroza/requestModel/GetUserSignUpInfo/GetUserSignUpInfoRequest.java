/*
 * Carries this package's GetUserSignUpInfoParam, not the same-named class in
 * GetUserSignUpInfoRequest, under param on top of BaseRequestModel.
 */
package com.selroza.requestModel.GetUserSignUpInfo;

import com.selroza.requestModel.BaseRequestModel;

public class GetUserSignUpInfoRequest extends BaseRequestModel{
    private GetUserSignUpInfoParam param;

    public GetUserSignUpInfoParam getParam() {
        return param;
    }

    public void setParam(GetUserSignUpInfoParam param) {
        this.param = param;
    }
}
