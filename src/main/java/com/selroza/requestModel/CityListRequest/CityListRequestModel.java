/*
 * Extends BaseRequestModel with one CityListRequestParam held in param; the getter and setter
 * neither check nor copy it.
 */
package com.selroza.requestModel.CityListRequest;

import com.selroza.requestModel.BaseRequestModel;

public class CityListRequestModel extends BaseRequestModel {
    private CityListRequestParam param;

    public CityListRequestParam getParam() {
        return param;
    }

    public void setParam(CityListRequestParam param) {
        this.param = param;
    }
}
