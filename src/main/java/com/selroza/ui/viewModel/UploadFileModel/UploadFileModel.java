/*
 * Holds the reply of an upload request on top of BaseResponseModel. It has an integer error code,
 * an NResult payload resolved in this same package, and a string key, each behind a plain setter
 * and getter.
 */
package com.selroza.ui.viewModel.UploadFileModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class UploadFileModel extends BaseResponseModel {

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
