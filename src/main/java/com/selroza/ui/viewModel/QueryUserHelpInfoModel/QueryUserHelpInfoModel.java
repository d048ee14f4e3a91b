/*
 * Same shape as the QueryUserHelpInfo holder, but its nResult is this package's NResult, which
 * carries a list of Sharelist items instead of a single ID and name.
 */
package com.selroza.ui.viewModel.QueryUserHelpInfoModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class QueryUserHelpInfoModel extends BaseResponseModel{


    /**
     * Reads 0 until set; nothing here interprets its value.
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
