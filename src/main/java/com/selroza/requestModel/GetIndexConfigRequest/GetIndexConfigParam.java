/*
 * Carries just a long user ID, which stays 0 when never set.
 */
package com.selroza.requestModel.GetIndexConfigRequest;

public class GetIndexConfigParam {
    private long iUserID;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }
}
