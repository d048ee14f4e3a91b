/*
 * Wraps one record, the NResult from its own package, with nErrCode and key on top of
 * BaseResponseModel. The accessors store and return values with no checks and no defaults beyond
 * Java's own.
 */
package com.selroza.ui.viewModel.LaohujiGetGoodInfoModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class LaohujiGetGoodInfoModel extends BaseResponseModel{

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
