/*
 * Top-level user info reply: an error code, a key and an NResult carrying the balance, phone and
 * Detail record. Calling getNResult().getDetail() throws NullPointerException unless nResult has
 * been set.
 */
package com.selroza.ui.viewModel.UserInfoModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class UserInfoModel extends BaseResponseModel {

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
