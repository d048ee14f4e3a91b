/*
 * One seat entry in a watching seat request, pairing a seat number string with a free-form info
 * string; both stay null until set.
 */
package com.selroza.requestModel.SetWatchingUserSeatRequest;

public class SeatInfo {
    private String seatno;
    private String info;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getSeatno() {
        return seatno;
    }

    public void setSeatno(String seatno) {
        this.seatno = seatno;
    }
}
