/*
 * Couples an integer seatState with one ASeatList seat; the state reads 0 until set and is not
 * derived from the seat.
 */
package com.selroza.ui.viewModel;

import com.selroza.ui.viewModel.CinemaSeatModel.ASeatList;

public class SeatModel {

    private int seatState;
    private ASeatList seat;

    public int getSeatState() {
        return seatState;
    }

    public void setSeatState(int seatState) {
        this.seatState = seatState;
    }

    public ASeatList getSeat() {
        return seat;
    }

    public void setSeat(ASeatList seat) {
        this.seat = seat;
    }
}
