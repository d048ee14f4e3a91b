/*
 * Extends BaseRequestModel with a BdInviteCodeParam holder; param is null until setParam runs.
 */
package com.selroza.requestModel.BdInviteCodeRequest;

import com.selroza.requestModel.BaseRequestModel;

public class BdInviteCodeRequest extends BaseRequestModel {

    private BdInviteCodeParam param;

    public BdInviteCodeParam getParam() {
        return param;
    }

    public void setParam(BdInviteCodeParam param) {
        this.param = param;
    }
}
