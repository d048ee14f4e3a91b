/*
 * Pairs a dPlayTime String with a list of SeatInfo. The list reference is stored and returned as
 * given, so a null or shared list passes through unchanged.
 */
package com.selroza.ui.viewModel.ReceiveTicketCinemaListModel;

import java.util.List;

public class Roommovie {
    private String dPlayTime;
    private List<SeatInfo> seatInfo;

    public void setDPlayTime(String dPlayTime) {
        this.dPlayTime = dPlayTime;
    }

    public String getDPlayTime() {
        return dPlayTime;
    }

    public void setSeatInfo(List<SeatInfo> seatInfo) {
        this.seatInfo = seatInfo;
    }

    public List<SeatInfo> getSeatInfo() {
        return seatInfo;
    }

}
