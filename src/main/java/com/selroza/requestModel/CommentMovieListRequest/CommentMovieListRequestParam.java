/*
 * A plain bean that holds one primitive long iUserID, which reads as 0 until it is set.
 */
package com.selroza.requestModel.CommentMovieListRequest;

public class CommentMovieListRequestParam {
    private long iUserID;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }
}
