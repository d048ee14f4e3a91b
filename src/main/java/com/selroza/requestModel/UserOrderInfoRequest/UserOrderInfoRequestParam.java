/*
 * Holds the user id for an order info request; iUserID reads as 0 if never set.
 */
package com.selroza.requestModel.UserOrderInfoRequest;

public class UserOrderInfoRequestParam {
    private long iUserID;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }
}
