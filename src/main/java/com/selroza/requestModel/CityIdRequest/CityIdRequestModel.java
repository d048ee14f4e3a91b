/*
 * Extends BaseRequestModel with a CityIdRequestParam held in param, which stays null until
 * setParam is called.
 */
package com.selroza.requestModel.CityIdRequest;

import com.selroza.requestModel.BaseRequestModel;

public class CityIdRequestModel extends BaseRequestModel {
    private CityIdRequestParam param;

    public CityIdRequestParam getParam() {
        return param;
    }

    public void setParam(CityIdRequestParam param) {
        this.param = param;
    }
}
