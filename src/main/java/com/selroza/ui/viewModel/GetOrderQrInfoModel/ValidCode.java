/*
 * Carries three independent Strings, arrCode0, arrCode1 and errorCode0, each stored and returned
 * unchanged. Any of them is null until its setter is called.
 */
package com.selroza.ui.viewModel.GetOrderQrInfoModel;

/**
 * Serves as the nested value held in the ValidCode field of SInterfaceValidCode.
 */
public class ValidCode {
    private String arrCode0;
    private String arrCode1;
    private String errorCode0;

    public void setArrCode0(String arrCode0) {
        this.arrCode0 = arrCode0;
    }

    public String getArrCode0() {
        return arrCode0;
    }

    public void setArrCode1(String arrCode1) {
        this.arrCode1 = arrCode1;
    }

    public String getArrCode1() {
        return arrCode1;
    }

    public void setErrorCode0(String errorCode0) {
        this.errorCode0 = errorCode0;
    }

    public String getErrorCode0() {
        return errorCode0;
    }

}
