/*
 * Single-field parameter object holding the long user ID for the user car info request.
 */
package com.selroza.requestModel.UserCarInfoRequest;

public class UserCarInfoPram {
    private long iUserID;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }
}
