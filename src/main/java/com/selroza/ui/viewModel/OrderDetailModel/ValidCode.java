/*
 * Holds two String codes with plain accessors; both start null, are stored exactly as given, and
 * are never derived from each other.
 */
package com.selroza.ui.viewModel.OrderDetailModel;

public class ValidCode {

    /**
     * 取票编码
     */
    private String arrCode1;
    /**
     * 取货/取票
     */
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
