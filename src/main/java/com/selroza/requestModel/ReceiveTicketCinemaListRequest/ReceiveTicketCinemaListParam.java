/*
 * Collects the city, movie and user identifiers, plus the city name, sent as the param of a
 * ReceiveTicketCinemaListRequestModel.
 */
package com.selroza.requestModel.ReceiveTicketCinemaListRequest;

public class ReceiveTicketCinemaListParam {
    private int iCityID;
    private int iMovieID;
    /**
     * The city name travels alongside iCityID as free text; nothing here checks that the two
     * agree, and it stays null unless set.
     */
    private String sCityName;
    private long iUserID;

    public int getiCityID() {
        return iCityID;
    }

    public void setiCityID(int iCityID) {
        this.iCityID = iCityID;
    }

    public int getiMovieID() {
        return iMovieID;
    }

    public void setiMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public String getsCityName() {
        return sCityName;
    }

    public void setsCityName(String sCityName) {
        this.sCityName = sCityName;
    }

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }
}
