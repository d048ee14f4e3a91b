/*
 * Holds one movie's details as private fields with matching getters and setters and no logic
 * between them. The string fields (name, image address, score, director, actors, play time and
 * movie type) default to null, and the id, status and TimeisNull ints default to 0. It mirrors the
 * MovieData in the UploadFileCommentModel package field for field, but it is a separate class, so
 * a change made to one is not reflected in the other.
 */
package com.selroza.ui.viewModel.UploadFileCommentMovieGroupModel;

public class MovieData {
    private String sMovieName;
    private String sImageUrl;
    private int iMovieID;
    /**
     * Stored as text despite the i prefix; getIMovieScore returns it as set, with no number
     * parsing, or null if it was never set.
     */
    private String iMovieScore;
    private String sDirector;
    private String sActor;
    /**
     * Stored as a String; this class does no date handling.
     */
    private String dPlayTime;
    private String sMovieType;
    /**
     * An int despite the s prefix; setSMovieStatus takes any int value without a range check.
     */
    private int sMovieStatus;
    /**
     * The upper-case initial lets setTimeisNull assign it without this., because the parameter
     * timeisNull differs only in case.
     */
    private int TimeisNull;

    public int getTimeisNull() {
        return TimeisNull;
    }

    public void setTimeisNull(int timeisNull) {
        TimeisNull = timeisNull;
    }

    public void setSMovieStatus(int sMovieStatus) {
        this.sMovieStatus = sMovieStatus;
    }

    public int getSMovieStatus() {
        return this.sMovieStatus;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return this.sMovieName;
    }

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getSImageUrl() {
        return this.sImageUrl;
    }

    public void setIMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public int getIMovieID() {
        return this.iMovieID;
    }

    public void setIMovieScore(String iMovieScore) {
        this.iMovieScore = iMovieScore;
    }

    public String getIMovieScore() {
        return this.iMovieScore;
    }

    public void setSDirector(String sDirector) {
        this.sDirector = sDirector;
    }

    public String getSDirector() {
        return this.sDirector;
    }

    public void setSActor(String sActor) {
        this.sActor = sActor;
    }

    public String getSActor() {
        return this.sActor;
    }

    public void setDPlayTime(String dPlayTime) {
        this.dPlayTime = dPlayTime;
    }

    public String getDPlayTime() {
        return this.dPlayTime;
    }

    public void setSMovieType(String sMovieType) {
        this.sMovieType = sMovieType;
    }

    public String getSMovieType() {
        return this.sMovieType;
    }
}
