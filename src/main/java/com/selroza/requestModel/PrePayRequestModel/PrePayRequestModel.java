/*
 * Extends BaseRequestModel with a PrePayRequestParam from the same package, stored and returned by
 * reference through setParam and getParam.
 */
package com.selroza.requestModel.PrePayRequestModel;

import com.selroza.requestModel.BaseRequestModel;

public class PrePayRequestModel extends BaseRequestModel {

    private PrePayRequestParam param;

    public PrePayRequestParam getParam() {
        return param;
    }

    public void setParam(PrePayRequestParam param) {
        this.param = param;
    }

}
