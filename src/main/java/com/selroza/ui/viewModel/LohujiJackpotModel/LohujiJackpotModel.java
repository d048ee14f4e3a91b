/*
 * Response holder that pairs an error code and a key with a list of NResult entries from this
 * package; it has no logic, so each getter returns exactly what its setter last stored.
 */
package com.selroza.ui.viewModel.LohujiJackpotModel;

import com.selroza.ui.viewModel.BaseResponseModel;

import java.util.List;

public class LohujiJackpotModel extends BaseResponseModel {

    private int nErrCode;
    private String key;
    /**
     * Stays null until setNResult runs, and the setter stores the caller's list reference itself,
     * so later edits to that list show through getNResult.
     */
    private List<NResult> nResult;

    public void setNErrCode(int NErrCode) {
        this.nErrCode = NErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    public void setNResult(List<NResult> NResult) {
        this.nResult = NResult;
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
