/*
 * Describes a seat layout as two int dimensions, an int seat total and a list of Seatinfo entries.
 * Nothing here ties the list length to Rows, Cells or iSeats, so callers must not assume they
 * agree.
 */
package com.selroza.ui.viewModel.GetWatchingSeatInfo;

import java.util.List;

public class SeatList {
    private int Rows;
    private int Cells;
    private int iSeats;
    /**
     * Null until setSeatinfo runs, unlike the int fields, which default to 0.
     */
    private List<Seatinfo> seatinfo;

    public void setRows(int Rows) {
        this.Rows = Rows;
    }

    public int getRows() {
        return Rows;
    }

    public void setCells(int Cells) {
        this.Cells = Cells;
    }

    public int getCells() {
        return Cells;
    }

    public void setSeatinfo(List<Seatinfo> seatinfo) {
        this.seatinfo = seatinfo;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list change this
     * object's state too.
     */
    public List<Seatinfo> getSeatinfo() {
        return seatinfo;
    }

    public void setISeats(int iSeats) {
        this.iSeats = iSeats;
    }

    public int getISeats() {
        return iSeats;
    }

}
