/*
 * Request model pairing BaseRequestModel with a ScoreActAlertRequestParam; the param field holds
 * whatever setParam last received, null at first.
 */
package com.selroza.requestModel.ScoreActAlertRequest;

import com.selroza.requestModel.BaseRequestModel;

public class ScoreActAlertRequest extends BaseRequestModel {

    private ScoreActAlertRequestParam param;

    public ScoreActAlertRequestParam getParam() {
        return param;
    }

    public void setParam(ScoreActAlertRequestParam param) {
        this.param = param;
    }
}
