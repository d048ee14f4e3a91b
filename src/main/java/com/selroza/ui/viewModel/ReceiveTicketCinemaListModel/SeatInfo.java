/*
 * Holds an integer seat and an order_no string; the underscore in order_no carries over into its
 * getter and setter names.
 */
package com.selroza.ui.viewModel.ReceiveTicketCinemaListModel;

public class SeatInfo {

    private int seat;
    private String order_no;

    public int getSeat() {
        return seat;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}
