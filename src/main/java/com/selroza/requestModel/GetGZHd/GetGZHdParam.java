/*
 * Holds one String field, iHuoDongID, which is null until set and never validated.
 */
package com.selroza.requestModel.GetGZHd;

public class GetGZHdParam {

    private String iHuoDongID;

    public String getiHuoDongID() {
        return iHuoDongID;
    }

    public void setiHuoDongID(String iHuoDongID) {
        this.iHuoDongID = iHuoDongID;
    }
}
