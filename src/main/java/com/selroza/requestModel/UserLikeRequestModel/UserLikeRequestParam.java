/*
 * Holds the user id for a like request; iUserID reads as 0 if never set.
 */
package com.selroza.requestModel.UserLikeRequestModel;

public class UserLikeRequestParam {
    private long iUserID;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }
}
