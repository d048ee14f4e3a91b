/*
 * Holds a response object that extends BaseResponseModel with an int nErrCode, a String key and a
 * payload of this package's NResult. Setters store values as given, and fields never set stay 0 or
 * null.
 */
package com.selroza.ui.viewModel.LaohujiGetactivtyModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class LaohujiGetactivtyModel  extends BaseResponseModel{
    private int nErrCode;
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
