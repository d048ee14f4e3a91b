/*
 * Holds three mutable fields alongside whatever BaseResponseModel supplies: an int code that reads
 * 0 until set, a key, and an NResult from this same package; both of the last two stay null until
 * their setters run.
 */
package com.selroza.ui.viewModel.Cancellation;

import com.selroza.ui.viewModel.BaseResponseModel;

public class CancellationModel extends BaseResponseModel {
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
