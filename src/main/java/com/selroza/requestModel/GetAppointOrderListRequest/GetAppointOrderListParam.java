/*
 * Holds only a long user ID, which is 0 if never set.
 */
package com.selroza.requestModel.GetAppointOrderListRequest;

public class GetAppointOrderListParam {
    private long iUserID;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }
}
