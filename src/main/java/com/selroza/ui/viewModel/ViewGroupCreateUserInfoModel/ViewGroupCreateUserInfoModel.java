/*
 * Top-level model of this package, adding a key, an int error code and the NResult payload to
 * BaseResponseModel; callers reach the order ID through
 * getNResult().getResult().getOuterOrderId(), where any link in that chain may be null.
 */
package com.selroza.ui.viewModel.ViewGroupCreateUserInfoModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class ViewGroupCreateUserInfoModel extends BaseResponseModel {

    private String key;
    private int nErrCode;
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
