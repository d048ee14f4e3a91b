/*
 * Response model extending BaseResponseModel that carries an error code, a key and an NResult with
 * the question picture, answer and id.
 */
package com.selroza.ui.viewModel.SendGzPicCodeModel;

import com.selroza.ui.viewModel.BaseResponseModel;

/**
 * 闯关获取随机题
 */

public class SendGzPicCodeModel extends BaseResponseModel {

    private int nErrCode;
    /**
     * Null until setNResult is called; getNResult returns it without any check.
     */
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
