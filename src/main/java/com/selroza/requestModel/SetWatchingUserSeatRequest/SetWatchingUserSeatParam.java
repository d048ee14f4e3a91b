/*
 * Parameter object for the user seat request, naming the city, the cinema and the watMiniID
 * alongside the user ID and the list of chosen seats as SeatInfo entries.
 */
package com.selroza.requestModel.SetWatchingUserSeatRequest;

import java.util.List;

public class SetWatchingUserSeatParam {

    private String        iCityID;
    private String        iCinemaID;
    private String        watMiniID;
    /**
     * As a primitive long, this reads 0 rather than null when the caller never sets it.
     */
    private long       iUserID;
    /**
     * The setter keeps whatever list it is given, so a null list and an empty list are both stored
     * as passed.
     */
    private List<SeatInfo> seatInfo;

    public String getWatMiniID() {
        return watMiniID;
    }

    public void setWatMiniID(String watMiniID) {
        this.watMiniID = watMiniID;
    }

    public String getiCinemaID() {
        return iCinemaID;
    }

    public void setiCinemaID(String iCinemaID) {
        this.iCinemaID = iCinemaID;
    }

    public String getiCityID() {
        return iCityID;
    }

    public void setiCityID(String iCityID) {
        this.iCityID = iCityID;
    }

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public List<SeatInfo> getSeatInfo() {
        return seatInfo;
    }

    public void setSeatInfo(List<SeatInfo> seatInfo) {
        this.seatInfo = seatInfo;
    }
}
