/*
 * One entry of a ViewsInfo's roommovie list: a dPlayTime kept as an unparsed String, and the list
 * of SeatInfo under it.
 */
package com.selroza.ui.viewModel.GetCinemaTicketModel;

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
