/*
 * Extends BaseResponseModel with an error code, a key and a single NResult from this package,
 * which holds one item's details rather than a list; all accessors store or return values
 * unchanged.
 */
package com.selroza.ui.viewModel.GetWatchingCheckCinemaStoreModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class GetWatchingCheckCinemaStoreModel extends BaseResponseModel {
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
