/*
 * Response holder with an error code, a key and an NResult of share image references; it does not
 * extend BaseResponseModel, unlike several models beside it.
 */
package com.selroza.ui.viewModel.SetCanvasShareImageModel;

/**
 * 获取分享背景图
 */

public class SetCanvasShareImageModel {

    private int nErrCode;
    /**
     * Null until setNResult is called.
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
