/*
 * Wraps the comment list query: it extends BaseRequestModel and adds one
 * UserMovieCommentListParam, which getParam returns as null until set.
 */
package com.selroza.requestModel.UserMovieCommentListRequest;

import com.selroza.requestModel.BaseRequestModel;

public class UserMovieCommentListRequest extends BaseRequestModel {
    private UserMovieCommentListParam param;

    public UserMovieCommentListParam getParam() {
        return param;
    }

    public void setParam(UserMovieCommentListParam param) {
        this.param = param;
    }
}
