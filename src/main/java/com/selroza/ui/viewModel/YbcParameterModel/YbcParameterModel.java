/*
 * Bundles an int code, a key and one NResult from this package; the nested Movie and lists inside
 * that NResult carry the detailed values.
 */
package com.selroza.ui.viewModel.YbcParameterModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class YbcParameterModel extends BaseResponseModel {
    /**
     * nErrCode reads 0 when it was never set.
     */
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
