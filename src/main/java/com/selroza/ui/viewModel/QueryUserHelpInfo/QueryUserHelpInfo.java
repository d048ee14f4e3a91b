/*
 * Response holder that extends BaseResponseModel with an int nErrCode, a nested NResult and a
 * String key. Each field has a plain get/set pair with no checks.
 */
package com.selroza.ui.viewModel.QueryUserHelpInfo;

import com.selroza.ui.viewModel.BaseResponseModel;

public class QueryUserHelpInfo extends BaseResponseModel{


    private int nErrCode;
    /**
     * Resolves to the NResult in this same package, since there is no import, and stays null until
     * setNResult is called.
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
