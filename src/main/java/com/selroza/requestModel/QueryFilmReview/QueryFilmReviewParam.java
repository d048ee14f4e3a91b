/*
 * Holds a long iUserID and an int iMovieID for a film-review query, both 0 until set, with the
 * movie field declared below its accessors.
 */
package com.selroza.requestModel.QueryFilmReview;

public class QueryFilmReviewParam {

    private long iUserID;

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

    private int iMovieID;

}
