/*
 * Holds the movieInfo part of FilmReviewDetailModel's NResult: name, image URL, movie ID, score,
 * type and an int status, each with a plain getter and setter.
 */
package com.selroza.ui.viewModel.FilmReviewDetailModel;

public class MovieInfo {

    /**
     * These accessors are setSMovieStatus and getSMovieStatus, while the list package's MovieInfo
     * names them setsMovieStatus and getsMovieStatus.
     */
    public void setSMovieStatus(int sMovieStatus) {
        this.sMovieStatus = sMovieStatus;
    }

    public int getSMovieStatus() {
        return sMovieStatus;
    }

    private int sMovieStatus;


    private String sMovieName;
    private String sImageUrl;
    private int iMovieID;
    /**
     * iMovieScore is held as a String, not a number, so arithmetic or numeric comparison needs
     * parsing by the caller.
     */
    private String iMovieScore;
    private String sMovieType;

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
