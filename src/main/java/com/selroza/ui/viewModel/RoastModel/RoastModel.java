/*
 * Response model that adds an integer error code, a string key and an NResult payload wrapping
 * RoastData to whatever BaseResponseModel supplies.
 */
package com.selroza.ui.viewModel.RoastModel;

import com.selroza.ui.viewModel.BaseResponseModel;

/**
 * 调取送弹幕
 */

public class RoastModel extends BaseResponseModel {

    private int nErrCode;
    /**
     * Null until setNResult is called, so check it before reading its roastData.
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
