/*
 * Holds two String codes, arrCode0 and arrCode1, each with its own getter and setter; neither
 * value is checked, and both are null until set.
 */
package com.selroza.ui.viewModel.QueryTicketSuccessModel;

public class ValidCode {

    private String arrCode1;
    private String arrCode0;

    public String getArrCode1() {
        return arrCode1;
    }

    public void setArrCode1(String arrCode1) {
        this.arrCode1 = arrCode1;
    }

    public void setArrCode0(String arrCode0) {
        this.arrCode0 = arrCode0;
    }

    public String getArrCode0() {
        return arrCode0;
    }
}
