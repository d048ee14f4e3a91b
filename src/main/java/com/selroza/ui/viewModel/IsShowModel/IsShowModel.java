/*
 * Wraps one IsShow as nResult, plus an int nErrCode and a String key, on top of what
 * BaseResponseModel holds. The accessors only store and return values, with no checks.
 */
package com.selroza.ui.viewModel.IsShowModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class IsShowModel  extends BaseResponseModel{

    private int nErrCode;
    private IsShow nResult;
    private String key;

    public void setnErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public void setnResult(IsShow nResult) {
        this.nResult = nResult;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getnErrCode() {
        return nErrCode;
    }

    public IsShow getnResult() {
        return nResult;
    }

    public String getKey() {
        return key;
    }
}
