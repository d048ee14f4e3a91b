/*
 * Bundles the OrderData, SeatList and MovieData of one seat-info result. Any of the three stays
 * null until its setter runs, so callers should check for null before reading through them.
 */
package com.selroza.ui.viewModel.GetWatchingSeatInfo;

public class NResult {
    private OrderData orderData;
    private SeatList seatList;
    private MovieData movieData;

    public void setMovieData(MovieData movieData) {
        this.movieData = movieData;
    }

    public MovieData getMovieData() {
        return movieData;
    }

    public void setOrderData(OrderData orderData) {
        this.orderData = orderData;
    }

    public OrderData getOrderData() {
        return orderData;
    }

    public void setSeatList(SeatList seatList) {
        this.seatList = seatList;
    }

    public SeatList getSeatList() {
        return seatList;
    }
}
