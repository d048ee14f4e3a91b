/*
 * Wraps one response: an int error code, 0 until set, and an NResult holding the cinema record,
 * null until set.
 */
package com.selroza.ui.viewModel.CinemaInfoModel;

public class CinemaInfoModel {

    private int nErrCode;
    private NResult nResult;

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

}
