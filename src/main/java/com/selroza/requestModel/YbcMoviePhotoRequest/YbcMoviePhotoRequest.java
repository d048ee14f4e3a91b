/*
 * Wraps a movie photo request: it extends BaseRequestModel and carries one YbcMoviePhotoParam in
 * param, which is null until set.
 */
package com.selroza.requestModel.YbcMoviePhotoRequest;

import com.selroza.requestModel.BaseRequestModel;

public class YbcMoviePhotoRequest extends BaseRequestModel {
    private YbcMoviePhotoParam param;

    public YbcMoviePhotoParam getParam() {
        return param;
    }

    public void setParam(YbcMoviePhotoParam param) {
        this.param = param;
    }
}
