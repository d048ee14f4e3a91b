/*
 * Extends BaseRequestModel with a param of type CityIdAndCityNameParam, which is imported from the
 * CityIdRequest package; param is null until set.
 */
package com.selroza.requestModel.CityIdAndCityNameRequest;

import com.selroza.requestModel.BaseRequestModel;
import com.selroza.requestModel.CityIdRequest.CityIdAndCityNameParam;

public class CityIdAndCityNameRequestModel extends BaseRequestModel {
    private CityIdAndCityNameParam param;

    public CityIdAndCityNameParam getParam() {
        return param;
    }

    public void setParam(CityIdAndCityNameParam param) {
        this.param = param;
    }
}
