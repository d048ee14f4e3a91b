/*
 * Holds one order row: the film, cinema, room, show time, image, price strings, seat count, play
 * state and a countdown, plus a flag for showing a button. The order NResult reuses this same type
 * for both its finished and unfinished lists. Every accessor reads or writes one field directly.
 */
package com.selroza.ui.viewModel.UserOrderInfoModel;

public class FinishOrder {
    private String outerOrderId;
    private String sMovieName;
    private String sCinemaName;
    private String sRoomName;
    /**
     * The show time is a raw string; no parsing happens here.
     */
    private String dateTime;
    private String sImageUrl;
    private String dPlayFlag;
    /**
     * Prices stay strings (totalPrice here and mRealPrice below), so any sum or comparison needs
     * parsing by the caller. Nothing here checks their format.
     */
    private String totalPrice;
    private int iownSeats;//座位数

    /**
     * dPlayStatus is an int while dPlayFlag is a String; the two are set independently, and
     * nothing here derives one from the other.
     */
    private int dPlayStatus;
    /**
     * No unit or range is enforced here; it reads 0 until set.
     */
    private int countdown;
    private int iMovieID;
    /**
     * Read through isShowButton() and written through setShowButton(); it is false until set.
     */
    private boolean isShowButton;
    private String mRealPrice;

    public int getdPlayStatus() {
        return dPlayStatus;
    }

    public void setdPlayStatus(int dPlayStatus) {
        this.dPlayStatus = dPlayStatus;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public int getiMovieID() {
        return iMovieID;
    }

    public void setiMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public boolean isShowButton() {
        return isShowButton;
    }

    public void setShowButton(boolean showButton) {
        isShowButton = showButton;
    }

    public String getmRealPrice() {
        return mRealPrice;
    }

    public void setmRealPrice(String mRealPrice) {
        this.mRealPrice = mRealPrice;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }

    public void setSCinemaName(String sCinemaName) {
        this.sCinemaName = sCinemaName;
    }

    public String getSCinemaName() {
        return sCinemaName;
    }

    public void setSRoomName(String sRoomName) {
        this.sRoomName = sRoomName;
    }

    public String getSRoomName() {
        return sRoomName;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getSImageUrl() {
        return sImageUrl;
    }

    public void setIownSeats(int iownSeats) {
        this.iownSeats = iownSeats;
    }

    public int getIownSeats() {
        return iownSeats;
    }

    public void setDPlayFlag(String dPlayFlag) {
        this.dPlayFlag = dPlayFlag;
    }

    public String getDPlayFlag() {
        return dPlayFlag;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

}
