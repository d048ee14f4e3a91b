/*
 * Describes the movie attached to a comment entry: name, image link, numeric ID, score, type and
 * status, each behind a plain getter and setter.
 */
package com.selroza.ui.viewModel.UserMovieCommentListModel;

public class MovieInfo {
    private String sMovieName;
    private String sImageUrl;
    private int iMovieID;
    /**
     * Declared as a String despite its i prefix, so a score such as "8.5" is kept as text and
     * never parsed here.
     */
    private String iMovieScore;
    private String sMovieType;
    /**
     * An int despite its s prefix; it reads 0 until set.
     */
    private int sMovieStatus;

    public void setSMovieStatus(int sMovieStatus) {
        this.sMovieStatus = sMovieStatus;
    }

    public int getSMovieStatus() {
        return sMovieStatus;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getSImageUrl() {
        return sImageUrl;
    }

    public void setIMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public int getIMovieID() {
        return iMovieID;
    }

    public void setIMovieScore(String iMovieScore) {
        this.iMovieScore = iMovieScore;
    }

    public String getIMovieScore() {
        return iMovieScore;
    }

    public void setSMovieType(String sMovieType) {
        this.sMovieType = sMovieType;
    }

    public String getSMovieType() {
        return sMovieType;
    }
}
