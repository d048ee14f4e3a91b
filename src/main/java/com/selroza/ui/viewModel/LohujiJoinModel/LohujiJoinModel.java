/*
 * Response holder with an error code, a key and one NResult from this package, a single object
 * rather than the list that LohujiJackpotModel holds.
 */
package com.selroza.ui.viewModel.LohujiJoinModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class LohujiJoinModel extends BaseResponseModel {

    private int nErrCode;
    /**
     * Null until setNResult is called.
     */
    private NResult nResult;
    private String key;

    public void setNErrCode(int NErrCode) {
        this.nErrCode = NErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    public void setNResult(NResult NResult) {
        this.nResult = NResult;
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
