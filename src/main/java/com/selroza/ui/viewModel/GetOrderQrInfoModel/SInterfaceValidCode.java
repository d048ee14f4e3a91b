/*
 * Holds four values, each stored and returned through a plain getter and setter with no checks: an
 * int dPlayOver, a String type, a nested ValidCode object and a String imgCode.
 */
package com.selroza.ui.viewModel.GetOrderQrInfoModel;

public class SInterfaceValidCode {
    private int dPlayOver;
    private String type;
    /**
     * The field has the same name as its type. It stays null until setValidCode runs, so check it
     * before reading its codes.
     */
    private ValidCode ValidCode;
    private String imgCode;

    public int getdPlayOver() {
        return dPlayOver;
    }

    public void setdPlayOver(int dPlayOver) {
        this.dPlayOver = dPlayOver;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setValidCode(ValidCode ValidCode) {
        this.ValidCode = ValidCode;
    }

    public ValidCode getValidCode() {
        return ValidCode;
    }

    public void setImgCode(String imgCode) {
        this.imgCode = imgCode;
    }

    public String getImgCode() {
        return imgCode;
    }
}
