/*
 * Request wrapper that adds a LaohujiBuyCardRequestParam payload to the inherited BaseRequestModel
 * fields; the param class is not imported, so it resolves from this same package.
 */
package com.selroza.requestModel.LaohujiBuyCardRequest;

import com.selroza.requestModel.BaseRequestModel;

public class LaohujiBuyCardRequestModel extends BaseRequestModel {

    private LaohujiBuyCardRequestParam param;

    public LaohujiBuyCardRequestParam getParam() {
        return param;
    }

    public void setParam(LaohujiBuyCardRequestParam param) {
        this.param = param;
    }

}
