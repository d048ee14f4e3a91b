/*
 * Carries the user id and an int status for a movie comment list query; both are primitives, so
 * unset values read as 0.
 */
package com.selroza.requestModel.UserMovieCommentListRequest;

public class UserMovieCommentListParam {
    private long iUserID;
    private int status;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
