/*
 * Carries a LaohujiGetGoodInfoRequestParam as the param of a BaseRequestModel subclass, and
 * setParam stores the reference exactly as given, including null, with no checks.
 */
package com.selroza.requestModel.LaohujiGetGoodInfoRequest;

import com.selroza.requestModel.BaseRequestModel;

public class LaohujiGetGoodInfoRequestModel extends BaseRequestModel {

    private LaohujiGetGoodInfoRequestParam param;

    public LaohujiGetGoodInfoRequestParam getParam() {
        return param;
    }

    public void setParam(LaohujiGetGoodInfoRequestParam param) {
        this.param = param;
    }

    }
