/*
 * Extends BaseRequestModel with a CinimaParam held in param, which is null until setParam stores
 * one.
 */
package com.selroza.requestModel.CinimaListRequest;

import com.selroza.requestModel.BaseRequestModel;

public class CinimaListRequestModel extends BaseRequestModel {
    private CinimaParam param;

    public CinimaParam getParam() {
        return param;
    }

    public void setParam(CinimaParam param) {
        this.param = param;
    }
}
