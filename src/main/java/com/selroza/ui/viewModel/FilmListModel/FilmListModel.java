/*
 * Holds a list of NResult entries from this package plus an int code and a key, and declares no
 * superclass.
 */
package com.selroza.ui.viewModel.FilmListModel;

import java.util.List;

public class FilmListModel  {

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
     * Stores the caller's list reference itself, so later edits to that list show through
     * getNResult.
     */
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
