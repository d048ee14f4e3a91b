/*
 * Holds a response with an int nErrCode, a list of this package's NResult entries and a String
 * key, read and written only through plain setters and getters that do no checks.
 */
package com.selroza.ui.viewModel.GetCancelCommentModel;

import com.selroza.ui.viewModel.BaseResponseModel;

import java.util.List;

public class GetCancelCommentModel extends BaseResponseModel {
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
