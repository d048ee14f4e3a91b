/*
 * Has the same field set as AuthenticationModel: an error code, a key and an NResult, all on top
 * of BaseResponseModel.
 */
package com.selroza.ui.viewModel.CancelPathModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class CancelPathModel extends BaseResponseModel {

    private int nErrCode;
    /**
     * Nothing is imported under this name, so it is the NResult in this package. It stays null
     * until it is set.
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
