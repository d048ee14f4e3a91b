/*
 * Bundles an int code, a key and one NResult of this package, each held in a field with a plain
 * get/set pair.
 */
package com.selroza.ui.viewModel.YbcReckonrPriceModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class YbcReckonrPriceModel extends BaseResponseModel {
    private int nErrCode;
    /**
     * nResult is null until setNResult runs, so callers must check it before reading it.
     */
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
