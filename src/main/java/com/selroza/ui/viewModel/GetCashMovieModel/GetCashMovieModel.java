/*
 * Holds a response with an int nErrCode, a String key and one NResult of this package, whose list
 * is an SMovieList. getNResult hands back the stored object itself.
 */
package com.selroza.ui.viewModel.GetCashMovieModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class GetCashMovieModel extends BaseResponseModel {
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
