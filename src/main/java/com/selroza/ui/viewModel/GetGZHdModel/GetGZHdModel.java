/*
 * Wraps one response whose payload is this package's NResult, with an int error code and a key
 * string added to whatever BaseResponseModel declares.
 */
package com.selroza.ui.viewModel.GetGZHdModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class GetGZHdModel extends BaseResponseModel{


    /**
     * nErrCode : 0
     * nResult : {"iHuoDongID":"4","dHuoDongBeginDate":"2017/1/4","dHuoDongEndDate":"2017/5/9","sImageUrl":"","iHuodongStatus":1}
     */

    private int nErrCode;
    /**
     * The payload is null until setNResult is called, so getNResult can return null.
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
