/*
 * Holds one of the user's movie orders: cinema, room, movie and city ids, names, seat text, an
 * image link, several time values and an integer order type. Every value except orderType is kept
 * as an unparsed String, so any date arithmetic or numeric comparison must parse them first.
 */
package com.selroza.ui.viewModel.GetUserHomeUserOrder;

public class UserMovieData {
    /**
     * The time values dPlayTime, dEndTime, newDPlayTime, dateTime and starTime are plain strings;
     * nothing in this class relates them to one another or checks their format.
     */
    private String dPlayTime;
    private String iMovieID;
    private String sCinemaName;
    private String sRoomName;
    private String iRoomMovieID;
    private String seatInfo;
    private String sImageUrl;
    private String dEndTime;
    private String newDPlayTime;
    private String sMovieName;
    private String iCinemaID;
    private String iCityID;
    private String iRoomID;
    private String outerOrderId;
    private String dateTime;
    /**
     * The only numeric field; it reads 0 when never set, so through this getter alone 0 cannot be
     * told apart from an absent value.
     */
    private int orderType;
    private String starTime;

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * Unlike the other id accessors, these keep a lower-case i after get and set, so name-based
     * lookups must use this spelling.
     */
    public String getiCityID() {
        return iCityID;
    }

    public void setiCityID(String iCityID) {
        this.iCityID = iCityID;
    }

    /**
     * outerOrderId is stored exactly as given; this class does not tie it to the movie or room
     * ids.
     */
    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setICinemaID(String iCinemaID) {
        this.iCinemaID = iCinemaID;
    }

    public String getICinemaID() {
        return iCinemaID;
    }

    public void setIRoomID(String iRoomID) {
        this.iRoomID = iRoomID;
    }

    public String getIRoomID() {
        return iRoomID;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }

    public void setDPlayTime(String dPlayTime) {
        this.dPlayTime = dPlayTime;
    }

    public String getDPlayTime() {
        return dPlayTime;
    }

    public void setIMovieID(String iMovieID) {
        this.iMovieID = iMovieID;
    }

    public String getIMovieID() {
        return iMovieID;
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

    public void setIRoomMovieID(String iRoomMovieID) {
        this.iRoomMovieID = iRoomMovieID;
    }

    public String getIRoomMovieID() {
        return iRoomMovieID;
    }

    /**
     * seatInfo is one string, so any split into separate seats happens outside this class.
     */
    public void setSeatInfo(String seatInfo) {
        this.seatInfo = seatInfo;
    }

    public String getSeatInfo() {
        return seatInfo;
    }

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getSImageUrl() {
        return sImageUrl;
    }

    public void setDEndTime(String dEndTime) {
        this.dEndTime = dEndTime;
    }

    public String getDEndTime() {
        return dEndTime;
    }

    public void setNewDPlayTime(String newDPlayTime) {
        this.newDPlayTime = newDPlayTime;
    }

    public String getNewDPlayTime() {
        return newDPlayTime;
    }

    public void setStarTime(String starTime) {
        this.starTime = starTime;
    }

    public String getStarTime() {
        return starTime;
    }
}
