/*
 * Subclass of BaseRequestModel whose only own state is a QueryFilmReviewParam, null until setParam
 * stores one.
 */
package com.selroza.requestModel.QueryFilmReview;

import com.selroza.requestModel.BaseRequestModel;

public class QueryFilmReviewRequest extends BaseRequestModel {

    private QueryFilmReviewParam param;

    public QueryFilmReviewParam getParam() {
        return param;
    }

    public void setParam(QueryFilmReviewParam param) {
        this.param = param;
    }
}
