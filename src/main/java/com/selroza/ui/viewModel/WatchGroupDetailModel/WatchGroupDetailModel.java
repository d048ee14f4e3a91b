/*
 * Top-level model for the detail tree, adding a key, an int error code that reads 0 when unset,
 * and the NResult payload to BaseResponseModel; each getter returns its stored field unchanged.
 */
package com.selroza.ui.viewModel.WatchGroupDetailModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class WatchGroupDetailModel extends BaseResponseModel {

    private String key;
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

    public void setKey(String key) {
        this.key = key;
    }
    public String getKey() {
        return key;
    }

}
