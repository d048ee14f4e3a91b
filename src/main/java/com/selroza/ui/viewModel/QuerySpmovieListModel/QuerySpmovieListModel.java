/*
 * Extends BaseResponseModel with an int nErrCode, an NResult whose only content is a Porcelain
 * movie list, and a String key, each held unchanged between its setter and getter.
 */
package com.selroza.ui.viewModel.QuerySpmovieListModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class QuerySpmovieListModel extends BaseResponseModel {

    /**
     * Reads as 0 until setNErrCode is called, while nResult and key stay null, so a caller that
     * walks getNResult().getMovieList() must check both steps.
     */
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
