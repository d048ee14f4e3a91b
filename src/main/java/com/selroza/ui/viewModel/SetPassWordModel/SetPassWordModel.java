/*
 * Pairs an int error code and a key String with this package's NResult of user account fields,
 * layered on BaseResponseModel's own members.
 */
package com.selroza.ui.viewModel.SetPassWordModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class SetPassWordModel extends BaseResponseModel {

    private int nErrCode;
    private String key;
    /**
     * Null until setNResult is called.
     */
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
