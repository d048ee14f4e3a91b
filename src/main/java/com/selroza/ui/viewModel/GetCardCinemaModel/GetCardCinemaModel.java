/*
 * Holds a response with an int nErrCode, a String key and a list of this package's NResult, which
 * is a different class from the same-named NResult types in sibling packages.
 */
package com.selroza.ui.viewModel.GetCardCinemaModel;

import com.selroza.ui.viewModel.BaseResponseModel;

import java.util.List;

public class GetCardCinemaModel extends BaseResponseModel {
    private int nErrCode;
    private List<NResult> nResult;
    private String key;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    public void setNResult(List<NResult> nResult) {
        this.nResult = nResult;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by the caller change this model.
     */
    public List<NResult> getNResult() {
        return nResult;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

}
