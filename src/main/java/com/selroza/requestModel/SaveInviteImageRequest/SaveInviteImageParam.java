/*
 * Holds a user ID and two string identifiers, iHuoDongID and id, for a SaveInviteImageRequest.
 */
package com.selroza.requestModel.SaveInviteImageRequest;

public class SaveInviteImageParam {
    private long iUserID;
    /**
     * iHuoDongID is a String despite its i prefix, so callers pass it as text and no numeric
     * parsing happens here.
     */
    private String iHuoDongID;
    private String id;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public String getiHuoDongID() {
        return iHuoDongID;
    }

    public void setiHuoDongID(String iHuoDongID) {
        this.iHuoDongID = iHuoDongID;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
