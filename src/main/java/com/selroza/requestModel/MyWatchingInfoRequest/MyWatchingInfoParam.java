/*
 * Holds just a long iUserID, 0 until set, as the MyWatchingInfoRequest payload.
 */
package com.selroza.requestModel.MyWatchingInfoRequest;

public class MyWatchingInfoParam {

    private long iUserID;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

}
