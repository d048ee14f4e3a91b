/*
 * Response model extending BaseResponseModel with an error code, a key and a payload that holds a
 * list of MemoData entries.
 */
package com.selroza.ui.viewModel.ScoreActRoastModel;

import com.selroza.ui.viewModel.BaseResponseModel;

/**
 * 获取评分活动.调取送弹幕
 */
public class ScoreActRoastModel extends BaseResponseModel {

    private int nErrCode;

    /**
     * Names this package's NResult with its full path; several packages here declare a class
     * called NResult, and the accessors below use the same form.
     */
    private com.selroza.ui.viewModel.ScoreActRoastModel.NResult nResult;

    private String key;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return this.nErrCode;
    }

    public void setNResult(com.selroza.ui.viewModel.ScoreActRoastModel.NResult nResult) {
        this.nResult = nResult;
    }

    public com.selroza.ui.viewModel.ScoreActRoastModel.NResult getNResult() {
        return this.nResult;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

}
