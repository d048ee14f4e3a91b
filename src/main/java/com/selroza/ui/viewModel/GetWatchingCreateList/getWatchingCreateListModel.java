/*
 * Extends BaseResponseModel with an error code, a key and one NResult from this package, whose
 * price list and other details are reached through getNResult; all accessors store or return
 * values unchanged.
 */
package com.selroza.ui.viewModel.GetWatchingCreateList;

import com.selroza.ui.viewModel.BaseResponseModel;

public class getWatchingCreateListModel extends BaseResponseModel {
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
