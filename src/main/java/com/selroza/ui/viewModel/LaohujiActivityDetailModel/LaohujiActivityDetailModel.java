/*
 * Wraps a single NResult from this package, not a list, with nErrCode and key on top of
 * BaseResponseModel. Only the package decides which NResult this refers to, since none is
 * imported.
 */
package com.selroza.ui.viewModel.LaohujiActivityDetailModel;

import com.selroza.ui.viewModel.BaseResponseModel;

/**
 * 夺取者详情
 *
 */
public class LaohujiActivityDetailModel extends BaseResponseModel{

    private int nErrCode;
    private String key;
    private NResult nResult;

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
