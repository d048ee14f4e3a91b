/*
 * Holds one record that mixes city, cinema, movie and activity fields; iCinemaID and iMovieID are
 * ints, while every other value, including the city id and all times, is a String.
 */
package com.selroza.ui.viewModel.GetUserSignUpInfo;

public class Item {

    /**
     * iCityID is text here but iCinemaID is an int, so code comparing these ids against other
     * classes must match each one's type.
     */
    private String iCityID;
    private String sCinemaName;

    private String sAddress;
    private int iCinemaID;
    /**
     * Fields starting with an upper-case letter, such as ActiveTime, keep that case, and their
     * setters use the same parameter name, so this. is needed to reach the field.
     */
    private String ActiveTime;
    private String TimeNode;
    private String CheckInTime;
    private String CinemaRoom;
    private String SnNumber;
    /**
     * ViewingMassTotal is kept as a String, unlike the int iViewingMassCount in WatchingLists, so
     * arithmetic on it needs parsing.
     */
    private String ViewingMassTotal;
    private String sCityName;
    /**
     * Defaults to 0 when never set, which reads the same as an id of 0.
     */
    private int iMovieID;
    private String sMovieName;

    public void setSCityName(String sCityName) {
        this.sCityName = sCityName;
    }

    public String getSCityName() {
        return sCityName;
    }
    public void setActiveTime(String ActiveTime) {
        this.ActiveTime = ActiveTime;
    }

    public String getActiveTime() {
        return ActiveTime;
    }

    public void setICityID(String iCityID) {
        this.iCityID = iCityID;
    }

    public String getICityID() {
        return iCityID;
    }

    public void setSnNumber(String SnNumber) {
        this.SnNumber = SnNumber;
    }

    public String getSnNumber() {
        return SnNumber;
    }

    public void setSCinemaName(String sCinemaName) {
        this.sCinemaName = sCinemaName;
    }

    public String getSCinemaName() {
        return sCinemaName;
    }

    public void setSAddress(String sAddress) {
        this.sAddress = sAddress;
    }

    public String getSAddress() {
        return sAddress;
    }

    public void setICinemaID(int iCinemaID) {
        this.iCinemaID = iCinemaID;
    }

    public int getICinemaID() {
        return iCinemaID;
    }

    public void setTimeNode(String TimeNode) {
        this.TimeNode = TimeNode;
    }

    public String getTimeNode() {
        return TimeNode;
    }

    public void setCheckInTime(String CheckInTime) {
        this.CheckInTime = CheckInTime;
    }

    public String getCheckInTime() {
        return CheckInTime;
    }

    public void setCinemaRoom(String CinemaRoom) {
        this.CinemaRoom = CinemaRoom;
    }

    public String getCinemaRoom() {
        return CinemaRoom;
    }

    public void setViewingMassTotal(String ViewingMassTotal) {
        this.ViewingMassTotal = ViewingMassTotal;
    }

    public String getViewingMassTotal() {
        return ViewingMassTotal;
    }

    public void setIMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public int getIMovieID() {
        return iMovieID;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }
}
