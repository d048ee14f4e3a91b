/*
 * Bundles an int code, a key and a single NResult from this package, each with a plain get/set
 * pair.
 */
package com.selroza.ui.viewModel.YbcOrdertuiModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class YbcOrdertuiModel extends BaseResponseModel {


    private int nErrCode;
    /**
     * nResult is null until setNResult runs, so callers must check it before reading its fields.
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
