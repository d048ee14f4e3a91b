/*
 * Response wrapper that adds an error code, a key and this package's invite-list NResult to
 * BaseResponseModel.
 */
package com.selroza.ui.viewModel.InviteListModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class InviteListModel extends BaseResponseModel {

    private int nErrCode;
    /**
     * Resolves to InviteListModel's own NResult; null until setNResult runs.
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
