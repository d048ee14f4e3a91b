/*
 * Response holder with an error code, a key and one NResult from this package; the Info class
 * beside it is not referenced from this file.
 */
package com.selroza.ui.viewModel.MessageActivityModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class MessageActivityModel extends BaseResponseModel {

    private int nErrCode;
    /**
     * Null until setNResult is called, while nErrCode reads 0 in the same case.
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
