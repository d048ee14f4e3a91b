/*
 * Holds a long user id plus an int movie id and an int score for the comment-list request. The
 * iMovieID and score fields are declared after the accessors that use them, which Java allows, and
 * all three values are 0 until set.
 */
package com.selroza.requestModel.MovieCommentListModel;

public class MovieCommentListParam {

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

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    private int iMovieID;
    private int score;

}
