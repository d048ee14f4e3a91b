/*
 * Extends BaseRequestModel with a single CommentMovieListRequestParam field, which is null until
 * setParam stores one and is returned as is by getParam.
 */
package com.selroza.requestModel.CommentMovieListRequest;

import com.selroza.requestModel.BaseRequestModel;

public class CommentMovieListRequest extends BaseRequestModel {
    private CommentMovieListRequestParam param;

    public CommentMovieListRequestParam getParam() {
        return param;
    }

    public void setParam(CommentMovieListRequestParam param) {
        this.param = param;
    }
}
