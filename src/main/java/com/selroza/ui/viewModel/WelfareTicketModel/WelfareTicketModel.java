/*
 * Wraps a welfare-ticket response around a string key, an int error code and this package's
 * NResult, which holds the ticket, share and help lists.
 */
package com.selroza.ui.viewModel.WelfareTicketModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class WelfareTicketModel  extends BaseResponseModel{
    private String key;
    /**
     * Reads 0 until set.
     */
    private int nErrCode;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }
    public int getNErrCode() {
        return nErrCode;
    }

    private NResult nResult;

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
