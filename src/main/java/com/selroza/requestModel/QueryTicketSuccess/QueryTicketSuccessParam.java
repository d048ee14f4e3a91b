/*
 * Holds the user and movie identifiers for a QueryTicketSuccessRequest; as primitives they default
 * to 0 when never set.
 */
package com.selroza.requestModel.QueryTicketSuccess;

public class QueryTicketSuccessParam {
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
