/*
 * Holds the user id for a receive ticket request; iUserID reads as 0 if never set.
 */
package com.selroza.requestModel.UserReceiveTicketRequest;

public class UserReceiveTicketParam {
    private long iUserID;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }
}
