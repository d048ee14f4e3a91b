/*
 * Wraps a LaohujiGetActiveRequestParam payload around the inherited base request fields, and
 * getParam returns whatever setParam last stored, or null if it was never called.
 */
package com.selroza.requestModel.LaohujiGetActiveRequest;

import com.selroza.requestModel.BaseRequestModel;

/**
 * description: 获取老虎机活动
 *
 */
public class LaohujiGetActiveRequestModel extends BaseRequestModel {

    private LaohujiGetActiveRequestParam param;

    public LaohujiGetActiveRequestParam getParam() {
        return param;
    }

    public void setParam(LaohujiGetActiveRequestParam param) {
        this.param = param;
    }

   }
