/*
 * A plain bean that holds iHuoDongID as a String and iUserID as a primitive long, so a user id
 * that was never set reads back as 0.
 */
package com.selroza.requestModel.CeckinInfoRequest;

public class CeckinInfoRequestParam {
    private String iHuoDongID;
    private long iUserID;

    public String getiHuoDongID() {
        return iHuoDongID;
    }

    public void setiHuoDongID(String iHuoDongID) {
        this.iHuoDongID = iHuoDongID;
    }

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }
}
