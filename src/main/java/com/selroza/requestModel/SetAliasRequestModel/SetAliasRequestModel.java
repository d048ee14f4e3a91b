/*
 * Request envelope that extends BaseRequestModel and carries the alias parameters in param.
 */
package com.selroza.requestModel.SetAliasRequestModel;

import com.selroza.requestModel.BaseRequestModel;

public class SetAliasRequestModel extends BaseRequestModel {
    private SetAliasRequestParam param;

    public SetAliasRequestParam getParam() {
        return param;
    }

    public void setParam(SetAliasRequestParam param) {
        this.param = param;
    }
}
