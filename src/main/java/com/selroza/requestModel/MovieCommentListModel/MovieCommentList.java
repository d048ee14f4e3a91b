/*
 * Adds a MovieCommentListParam payload to BaseRequestModel: setParam replaces the held reference,
 * and getParam returns it, or null before any set.
 */
package com.selroza.requestModel.MovieCommentListModel;

import com.selroza.requestModel.BaseRequestModel;

/**
 * 评论接口
 */
public class MovieCommentList extends BaseRequestModel {

    private MovieCommentListParam param;

    public MovieCommentListParam getParam() {
        return param;
    }

    public void setParam(MovieCommentListParam param) {
        this.param = param;
    }

}
