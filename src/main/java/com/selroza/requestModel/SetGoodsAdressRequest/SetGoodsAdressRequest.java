/*
 * Request envelope that extends BaseRequestModel and holds the goods address parameters in param.
 */
package com.selroza.requestModel.SetGoodsAdressRequest;

import com.selroza.requestModel.BaseRequestModel;

public class SetGoodsAdressRequest extends BaseRequestModel {


    private SetGoodsAdressParam param;

    public SetGoodsAdressParam getParam() {
        return param;
    }

    public void setParam(SetGoodsAdressParam param) {
        this.param = param;
    }
}
