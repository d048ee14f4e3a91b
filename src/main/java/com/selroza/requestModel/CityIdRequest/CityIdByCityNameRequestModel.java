/*
 * Extends BaseRequestModel with one CityIdByCityNameParam held in param, exposed through a plain
 * getter and setter.
 */
package com.selroza.requestModel.CityIdRequest;

import com.selroza.requestModel.BaseRequestModel;

public class CityIdByCityNameRequestModel extends BaseRequestModel {
    private CityIdByCityNameParam param;

    public CityIdByCityNameParam getParam() {
        return param;
    }

    public void setParam(CityIdByCityNameParam param) {
        this.param = param;
    }
}
