/*
 * Pairs one seat number with its info string. SetAppointHallSeatParam holds a list of these pairs.
 */
package com.selroza.requestModel.SetAppointHallSeatRequest;

public class SeatInfo {
    private String info;
    private String seatno;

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
