/*
 * Single-field parameter object carrying the long user ID for the user info request.
 */
package com.selroza.requestModel.UserInfoRequest;

public class UserInfoRequestParam {
    private long iUserID;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }
}
