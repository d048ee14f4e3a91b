/*
 * Holds a response as a mutable bean that adds an error code, a result, an end-state flag, a key
 * and a NoPayOrderInfo record to what BaseResponseModel carries. Values are stored and returned
 * unchanged, with nothing validated.
 */
package com.selroza.ui.viewModel.GetOrderNoPayInfoModel;

import com.selroza.ui.viewModel.BaseResponseModel;

/**
 * Describe:获取未支付的电影
 */
public class GetOrderNoPayInfoModel extends BaseResponseModel {


    private int nErrCode;
    /**
     * NResult resolves to the class in this same package, whose time fields are strings rather
     * than Date.
     */
    private NResult nResult;
    private boolean isEndState;
    private String key;
    private NoPayOrderInfo noPayOrderInfo;

    public NoPayOrderInfo getNoPayOrderInfo() {
        return noPayOrderInfo;
    }

    public void setNoPayOrderInfo(NoPayOrderInfo noPayOrderInfo) {
        this.noPayOrderInfo = noPayOrderInfo;
    }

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

    public void setIsEndState(boolean isEndState) {
        this.isEndState = isEndState;
    }

    public boolean getIsEndState() {
        return isEndState;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
