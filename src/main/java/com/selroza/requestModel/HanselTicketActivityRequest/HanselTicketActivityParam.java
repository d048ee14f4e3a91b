/*
 * Pairs a long user id with an int movie id for HanselTicketActivityRequestModel; both are
 * primitives, so unset values read as 0.
 */
package com.selroza.requestModel.HanselTicketActivityRequest;

public class HanselTicketActivityParam {
    private long iUserID;
    private int iMovieID;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public int getiMovieID() {
        return iMovieID;
    }

    public void setiMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }
}
