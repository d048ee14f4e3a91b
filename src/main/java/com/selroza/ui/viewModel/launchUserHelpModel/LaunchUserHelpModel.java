/*
 * Same shape as getSpersonModel, with an error code, a key and an NResult payload, but its NResult
 * comes from this package and carries a share list rather than role groups.
 */
package com.selroza.ui.viewModel.launchUserHelpModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class LaunchUserHelpModel extends BaseResponseModel {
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
