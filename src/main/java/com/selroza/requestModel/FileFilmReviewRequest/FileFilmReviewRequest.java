/*
 * Extends BaseRequestModel with one FileFilmReviewParam held in param, which is null until
 * setParam stores one.
 */
package com.selroza.requestModel.FileFilmReviewRequest;

import com.selroza.requestModel.BaseRequestModel;

public class FileFilmReviewRequest extends BaseRequestModel {
    private FileFilmReviewParam param;

    public FileFilmReviewParam getParam() {
        return param;
    }

    public void setParam(FileFilmReviewParam param) {
        this.param = param;
    }
}
