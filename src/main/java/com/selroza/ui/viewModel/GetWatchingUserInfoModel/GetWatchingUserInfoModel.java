/*
 * Holds a user-info response with an integer error code, a string key and a list of NResult
 * entries from this package. The list is null until setnResult is called, and the methods only
 * store and return it.
 */
package com.selroza.ui.viewModel.GetWatchingUserInfoModel;

import com.selroza.ui.viewModel.BaseResponseModel;

import java.util.List;

public class GetWatchingUserInfoModel extends BaseResponseModel {
    private int nErrCode;
    private List<NResult> nResult;
    private String key;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    /**
     * The accessor pair uses a lowercase n, getnResult and setnResult, unlike the getNResult and
     * setNResult of the other response models, so callers must use these exact names.
     */
    public List<NResult> getnResult() {
        return nResult;
    }

    public void setnResult(List<NResult> nResult) {
        this.nResult = nResult;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
