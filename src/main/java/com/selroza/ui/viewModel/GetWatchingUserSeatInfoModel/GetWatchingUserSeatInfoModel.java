/*
 * Holds one seat-info reply, made up of an int error code, an NResult payload and a key string,
 * with plain accessors that store and return values without checks.
 */
package com.selroza.ui.viewModel.GetWatchingUserSeatInfoModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class GetWatchingUserSeatInfoModel extends BaseResponseModel {

    private int nErrCode;
    /**
     * Stays null until setNResult runs, so check it before reading seats; nErrCode reads 0 until
     * set.
     */
    private NResult nResult;
    private String key;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public void setNResult(NResult nResult) {
        this.nResult = nResult;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    public NResult getNResult() {
        return nResult;
    }

    public String getKey() {
        return key;
    }


}
