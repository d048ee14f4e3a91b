/*
 * Holds a long user id and an int watching id for GetUserSignUpInfoRequestModel; it is a separate
 * class from the same-named one in the GetUserSignUpInfo package.
 */
package com.selroza.requestModel.GetUserSignUpInfoRequest;

public class GetUserSignUpInfoParam {
    private long iUserID;
    private int iWatchingID;

    public int getiWatchingID() {
        return iWatchingID;
    }

    public void setiWatchingID(int iWatchingID) {
        this.iWatchingID = iWatchingID;
    }

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

}
