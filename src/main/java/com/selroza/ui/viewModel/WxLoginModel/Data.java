/*
 * Holds two strings, openid and openidAttr, which are set and read independently with no checks;
 * either one reads null until set.
 */
package com.selroza.ui.viewModel.WxLoginModel;

public class Data {
    private String openid;
    private String openidAttr;


    public void setOpenid(String openid) {
        this.openid = openid;
    }
    public String getOpenid() {
        return openid;
    }

    public void setOpenidAttr(String openidAttr) {
        this.openidAttr = openidAttr;
    }
    public String getOpenidAttr() {
        return openidAttr;
    }

}
