/*
 * Holds three values with no logic of its own: the int nErrCode, one NResult object and a key
 * string. Each is set and read only through its own setter and getter, and nothing checks or
 * copies them.
 */
package com.selroza.ui.viewModel.FilmReviewRule;

public class FilmReviewRule {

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
