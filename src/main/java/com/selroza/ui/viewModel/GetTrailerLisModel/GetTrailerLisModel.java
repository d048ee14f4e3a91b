/*
 * Holds a response whose payload is a list of NResult entries from this package, together with an
 * integer error code and a key string, all read and written through plain accessors.
 */
package com.selroza.ui.viewModel.GetTrailerLisModel;

import com.selroza.ui.viewModel.BaseResponseModel;

import java.util.List;

public class GetTrailerLisModel extends BaseResponseModel {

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
     * Stores the caller's list reference itself, so later changes to that list show through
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
