/*
 * Wraps a response around a string key, an int error code and the NResult of this package, with
 * accessors that store and return each value as given.
 */
package com.selroza.ui.viewModel.YbcLqDetaileModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class YbcLqDetaileModel extends BaseResponseModel {
    private String key;
    /**
     * Reads 0 until set.
     */
    private int nErrCode;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }
    public int getNErrCode() {
        return nErrCode;
    }

    private NResult nResult;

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
