/*
 * Pairs an int status with a msg string through plain accessors; nothing checks or converts either
 * value.
 */
package com.selroza.ui.viewModel.BdVoucherModel;

public class Invite {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
