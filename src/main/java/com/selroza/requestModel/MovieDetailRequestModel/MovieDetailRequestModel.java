/*
 * Request wrapper adding a MovieDetailRequestParam, resolved from this same package since it is
 * not imported, to the fields inherited from BaseRequestModel.
 */
package com.selroza.requestModel.MovieDetailRequestModel;

import com.selroza.requestModel.BaseRequestModel;

public class MovieDetailRequestModel extends BaseRequestModel {

    private MovieDetailRequestParam param;

    public MovieDetailRequestParam getParam() {
        return param;
    }

    public void setParam(MovieDetailRequestParam param) {
        this.param = param;
    }

}
