/*
 * Wraps an int error code, this package's NResult and a key string. It has the same shape as the
 * UploadFileCommentModel in the other package, but its nResult is this package's NResult, whose
 * comment images are nested lists.
 */
package com.selroza.ui.viewModel.UploadFileCommentMovieGroupModel;

public class UploadFileCommentModel {
    private int nErrCode;
    private NResult nResult;
    private String key;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return this.nErrCode;
    }

    public void setNResult(NResult nResult) {
        this.nResult = nResult;
    }

    /**
     * Returns the stored NResult itself, which is null until setNResult runs.
     */
    public NResult getNResult() {
        return this.nResult;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }
}
