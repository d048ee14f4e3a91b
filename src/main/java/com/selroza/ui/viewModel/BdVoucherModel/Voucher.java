/*
 * Holds an int status and a statusName string as independent fields; the accessors store and
 * return them unchanged, and neither setter touches the other.
 */
package com.selroza.ui.viewModel.BdVoucherModel;

public class Voucher {

    private int status;
    private String statusName;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
