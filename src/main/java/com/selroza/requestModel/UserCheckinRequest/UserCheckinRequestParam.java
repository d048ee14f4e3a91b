/*
 * Parameter object for user check-in, holding the iHuoDongID, the user ID, a phone number and a
 * movie ID.
 */
package com.selroza.requestModel.UserCheckinRequest;

public class UserCheckinRequestParam {
    private String        iHuoDongID;
    /**
     * This is the only primitive field here, so it reads 0 when unset while the others read null.
     */
    private long   iUserID;
    private String        sPhone;
    /**
     * The movie ID is a String here, whereas the review and file comment parameters keep it as an
     * int.
     */
    private String        iMovieID;

    public String getiHuoDongID() {
        return iHuoDongID;
    }

    public void setiHuoDongID(String iHuoDongID) {
        this.iHuoDongID = iHuoDongID;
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

    public String getiMovieID() {
        return iMovieID;
    }

    public void setiMovieID(String iMovieID) {
        this.iMovieID = iMovieID;
    }
}
