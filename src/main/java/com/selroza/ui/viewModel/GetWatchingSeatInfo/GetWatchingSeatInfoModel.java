/*
 * Holds one response made of an integer error code, a string key and a single NResult from this
 * package, which in turn groups order, seat and movie data. Each accessor only reads or writes its
 * field, with no checks.
 */
package com.selroza.ui.viewModel.GetWatchingSeatInfo;

import com.selroza.ui.viewModel.BaseResponseModel;

public class GetWatchingSeatInfoModel  extends BaseResponseModel {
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
