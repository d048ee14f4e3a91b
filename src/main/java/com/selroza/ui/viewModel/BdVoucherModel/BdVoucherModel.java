/*
 * Top-level response for this package: an error code and a key, plus an NResult that groups the
 * user, voucher, TcResult and invite objects.
 */
package com.selroza.ui.viewModel.BdVoucherModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class BdVoucherModel extends BaseResponseModel {

    private int nErrCode;
    /**
     * Stays null until it is set, so callers that reach into the nested objects must check it
     * first.
     */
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
