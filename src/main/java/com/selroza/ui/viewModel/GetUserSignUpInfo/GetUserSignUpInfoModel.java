/*
 * Wraps one NResult from this package, whose WatchingList carries the sign-up details, together
 * with an integer error code, a description string and a key.
 */
package com.selroza.ui.viewModel.GetUserSignUpInfo;

import com.selroza.ui.viewModel.BaseResponseModel;

public class GetUserSignUpInfoModel extends BaseResponseModel{

    private int nErrCode;
    private String nDescription;
    /**
     * Null until setNResult is called, so reading getNResult().getWatchingList() needs a null
     * check first.
     */
    private NResult nResult;
    private String key;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    public void setNDescription(String nDescription) {
        this.nDescription = nDescription;
    }

    public String getNDescription() {
        return nDescription;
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
