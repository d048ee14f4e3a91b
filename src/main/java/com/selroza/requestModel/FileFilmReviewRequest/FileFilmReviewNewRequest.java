/*
 * Extends BaseRequestModel with one FileFilmReviewNewParam held in param, which is null until
 * setParam is called.
 */
package com.selroza.requestModel.FileFilmReviewRequest;

import com.selroza.requestModel.BaseRequestModel;

public class FileFilmReviewNewRequest extends BaseRequestModel {
    private FileFilmReviewNewParam param;

    public FileFilmReviewNewParam getParam() {
        return param;
    }

    public void setParam(FileFilmReviewNewParam param) {
        this.param = param;
    }
}
