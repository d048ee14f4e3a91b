/*
 * Extends BaseRequestModel with a single CinemaByMovieRequestParam field, exposed through a getter
 * and setter and null until set.
 */
package com.selroza.requestModel.CinemaByMovieRequest;

import com.selroza.requestModel.BaseRequestModel;

public class CinemaByMovieRequestModel extends BaseRequestModel {
    private CinemaByMovieRequestParam param;

    public CinemaByMovieRequestParam getParam() {
        return param;
    }

    public void setParam(CinemaByMovieRequestParam param) {
        this.param = param;
    }
}
