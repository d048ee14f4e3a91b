/*
 * Extends BaseResponseModel and adds its own nErrCode, nResult and key fields with getters and
 * setters. Here nResult is a single NResult object, whose sharelist holds the Sharelist entries.
 */
package com.selroza.ui.viewModel.GaveUserHelpModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class GaveUserHelpModel extends BaseResponseModel {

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
