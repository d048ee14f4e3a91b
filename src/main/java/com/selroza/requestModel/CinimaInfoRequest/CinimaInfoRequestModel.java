/*
 * Extends BaseRequestModel with one CinimaInfoRequestParam held in param, which is read and
 * replaced only through its getter and setter.
 */
package com.selroza.requestModel.CinimaInfoRequest;

import com.selroza.requestModel.BaseRequestModel;

public class CinimaInfoRequestModel extends BaseRequestModel {
    private CinimaInfoRequestParam param;

    public CinimaInfoRequestParam getParam() {
        return param;
    }

    public void setParam(CinimaInfoRequestParam param) {
        this.param = param;
    }
}
