/*
 * Parameter object for the mass review upload, grouping a movie ID, a list of Review entries, the
 * user ID and a phone number.
 */
package com.selroza.requestModel.UploadVieWingMassReviewRequest;

import java.util.List;

public class UploadVieWingMassReviewParam {

    private int              iMovieID;

    /**
     * Holds the caller's list as given and is null when unset, so readers must check it before
     * iterating.
     */
    private List<Review>     review;

    private long          iUserID;

    private String           sPhone;

    public int getiMovieID() {
        return iMovieID;
    }

    public void setiMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public List<Review> getReview() {
        return review;
    }

    public void setReview(List<Review> review) {
        this.review = review;
    }

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public String getsPhone() {
        return sPhone;
    }

    public void setsPhone(String sPhone) {
        this.sPhone = sPhone;
    }
}
