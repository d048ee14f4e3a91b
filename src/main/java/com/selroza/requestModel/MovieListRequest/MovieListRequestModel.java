/*
 * Extends BaseRequestModel with a MovieListRequestParam payload, which carries a movie-name string
 * and an int city id.
 */
package com.selroza.requestModel.MovieListRequest;

import com.selroza.requestModel.BaseRequestModel;

public class MovieListRequestModel extends BaseRequestModel {

    private MovieListRequestParam param;

    public MovieListRequestParam getParam() {
        return param;
    }

    public void setParam(MovieListRequestParam param) {
        this.param = param;
    }

}
