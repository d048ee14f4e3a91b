/*
 * Wraps this package's NResult, which groups All entries into several lists, with nErrCode and key
 * on top of BaseResponseModel. The accessors only store and return values.
 */
package com.selroza.ui.viewModel.LaohujiGetGoodListModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class LaohujiGetGoodListModel extends BaseResponseModel{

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
