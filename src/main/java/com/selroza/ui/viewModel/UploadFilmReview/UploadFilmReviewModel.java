/*
 * Holds only an integer error code and a string key beyond BaseResponseModel; unlike the other
 * upload holders here, it carries no nested result object.
 */
package com.selroza.ui.viewModel.UploadFilmReview;

import com.selroza.ui.viewModel.BaseResponseModel;

public class UploadFilmReviewModel extends BaseResponseModel{

    private int nErrCode;
    private String key;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
