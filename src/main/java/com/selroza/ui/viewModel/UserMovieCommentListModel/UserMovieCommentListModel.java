package com.selroza.ui.viewModel.UserMovieCommentListModel;

/**
 * Top-level reply for the comment list: an error code, the NResult that holds the comment entries,
 * and a key. Unlike the other reply classes here, it does not extend BaseResponseModel.
 */
public class UserMovieCommentListModel {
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
