/*
 * Response holder with an error code, a key and a single NResult from this package, stored and
 * returned without checks; RechargeLog is not referenced here.
 */
package com.selroza.ui.viewModel.MineBanlanceLogModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class MineBanlanceLogModel extends BaseResponseModel {

    private int nErrCode;
    /**
     * Reads null until set, and nErrCode reads 0 in the same case.
     */
    private NResult nResult;
    private String key;

    public void setNErrCode(int NErrCode) {
        this.nErrCode = NErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    public void setNResult(NResult NResult) {
        this.nResult = NResult;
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
