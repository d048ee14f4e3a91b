/*
 * Pairs one NResult from this package with an int code and a key, and that NResult bundles
 * comment, movie, button and action data.
 */
package com.selroza.ui.viewModel.FilmReviewDetailModel;

public class FilmReviewDetailModel {


    private int nErrCode;
    private NResult nResult;
    private String key;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    public void setNResult(NResult nResult) {
        this.nResult = nResult;
    }

    public NResult getNResult() {
        return nResult;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

}
