/*
 * Groups a user id, an outer order id and a list of seat number and info pairs for appointing hall
 * seats.
 */
package com.selroza.requestModel.SetAppointHallSeatRequest;

import java.util.List;

public class SetAppointHallSeatParam {
    /**
     * These fields are package-private, so other classes in this package can read and write them
     * without the accessors.
     */
    long iUserID;
    String outerOrderId;
    List<SeatInfo> seatInfo;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public List<SeatInfo> getSeatInfo() {
        return seatInfo;
    }

    /**
     * Stores the given list reference as is; a null list stays null.
     */
    public void setSeatInfo(List<SeatInfo> seatInfo) {
        this.seatInfo = seatInfo;
    }
}
