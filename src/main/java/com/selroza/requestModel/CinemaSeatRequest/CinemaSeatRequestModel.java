/*
 * Extends BaseRequestModel with one CinemaSeatRequesParam held in param; getParam returns null
 * until setParam has been called.
 */
package com.selroza.requestModel.CinemaSeatRequest;

import com.selroza.requestModel.BaseRequestModel;

public class CinemaSeatRequestModel extends BaseRequestModel {
    private CinemaSeatRequesParam param;

    public CinemaSeatRequesParam getParam() {
        return param;
    }

    public void setParam(CinemaSeatRequesParam param) {
        this.param = param;
    }
}
