/*
 * Has the same shape as FilmReviewRule, except that nResult is a List of NResult entries. The
 * setter stores the caller's list reference itself, so later changes to that list show through
 * getNResult().
 */
package com.selroza.ui.viewModel.FilmReviewUserPrize;

import java.util.List;

public class FilmReviewUserPrize {

    private int nErrCode;
    private String key;
    private List<NResult> nResult;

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
