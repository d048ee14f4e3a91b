/*
 * Minimal user record: a numeric user id and a phone number kept as a string, so leading zeros or
 * symbols are preserved.
 */
package com.selroza.ui.viewModel.SetCancellation;

public class UserInfo {

    private int iUserID;

    private String sPhone;

    public void setIUserID(int iUserID) {
        this.iUserID = iUserID;
    }

    public int getIUserID() {
        return this.iUserID;
    }

    public void setSPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getSPhone() {
        return this.sPhone;
    }

}
