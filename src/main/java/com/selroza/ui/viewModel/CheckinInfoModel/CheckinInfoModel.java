/*
 * Has the same fields as the cancellation model: an int code defaulting to 0, a key, and an
 * NResult. Here NResult resolves to this package's class, which holds a list of Movielist entries.
 */
package com.selroza.ui.viewModel.CheckinInfoModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class CheckinInfoModel extends BaseResponseModel {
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
