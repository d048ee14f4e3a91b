/*
 * Holds a user ID and an alertType code for a ScoreActAlertRequest.
 */
package com.selroza.requestModel.ScoreActAlertRequest;

public class ScoreActAlertRequestParam {
    private long iUserID;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    /**
     * alertType is declared after the user ID accessors; as an int it defaults to 0 when never
     * set.
     */
    private int alertType;


    public int getAlertType() {
        return alertType;
    }

    public void setAlertType(int alertType) {
        this.alertType = alertType;
    }
}
