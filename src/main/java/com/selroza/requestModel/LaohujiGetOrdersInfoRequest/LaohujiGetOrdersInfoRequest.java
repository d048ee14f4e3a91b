/*
 * Extends BaseRequestModel with one LaohujiGetOrdersInfoParam field, and the setter keeps the
 * passed reference itself, so later changes to that object show through getParam.
 */
package com.selroza.requestModel.LaohujiGetOrdersInfoRequest;

import com.selroza.requestModel.BaseRequestModel;

public class LaohujiGetOrdersInfoRequest extends BaseRequestModel {

    private LaohujiGetOrdersInfoParam param;

    public LaohujiGetOrdersInfoParam getParam() {
        return param;
    }

    public void setParam(LaohujiGetOrdersInfoParam param) {
        this.param = param;
    }

    }
