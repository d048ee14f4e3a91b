/*
 * Identifies what to cancel by outer order id, a long user id and an int iHuoDongID.
 */
package com.selroza.requestModel.CancelPreferentialRequest;

public class CancelPreferentialParam {
    private String outerOrderId;
    /**
     * Both numeric ids are primitives, so unset values read as 0 rather than null.
     */
    private long iUserID;
    private int iHuoDongID;

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public int getiHuoDongID() {
        return iHuoDongID;
    }

    public void setiHuoDongID(int iHuoDongID) {
        this.iHuoDongID = iHuoDongID;
    }
}
