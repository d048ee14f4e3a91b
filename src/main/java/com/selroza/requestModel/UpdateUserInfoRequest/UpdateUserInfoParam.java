/*
 * Carries a long user id plus a pair of strings, sType and value; the class stores them as given
 * and does not check that value suits sType.
 */
package com.selroza.requestModel.UpdateUserInfoRequest;

public class UpdateUserInfoParam {

    private long iUserID;
    private String sType;
    private String value;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public String getsType() {
        return sType;
    }

    public void setsType(String sType) {
        this.sType = sType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
