/*
 * Same shape as SeatModel, an integer seatState with one seat, but the seat is a Seatinfo from
 * GetWatchingSeatInfo instead of an ASeatList.
 */
package com.selroza.ui.viewModel;

import com.selroza.ui.viewModel.GetWatchingSeatInfo.Seatinfo;

public class WatchGroupSeatModel {

    private int seatState;
    private Seatinfo seat;

    public int getSeatState() {
        return seatState;
    }

    public void setSeatState(int seatState) {
        this.seatState = seatState;
    }

    public Seatinfo getSeat() {
        return seat;
    }

    public void setSeat(Seatinfo seat) {
        this.seat = seat;
    }
}
