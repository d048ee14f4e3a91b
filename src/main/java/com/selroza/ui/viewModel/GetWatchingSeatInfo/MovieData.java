/*
 * Carries six text values for one movie result, each kept in a String field behind a plain getter
 * and setter. Nothing here validates or converts a value, so an unset field stays null until its
 * setter is called.
 */
package com.selroza.ui.viewModel.GetWatchingSeatInfo;

public class MovieData {
    private String sName;
    /**
     * iMovieID is stored as a String, not a number, so callers compare it with equals and must
     * parse it themselves before doing any arithmetic.
     */
    private String iMovieID;
    private String sImageUrl;
    private String sMovieName;
    private String sRoomName;
    /**
     * dPlayTime is also kept as raw text, and no parsing happens here; any format check or
     * conversion to a date type falls to the caller.
     */
    private String dPlayTime;

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getSName() {
        return sName;
    }

    public void setIMovieID(String iMovieID) {
        this.iMovieID = iMovieID;
    }

    public String getIMovieID() {
        return iMovieID;
    }

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getSImageUrl() {
        return sImageUrl;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }

    public void setSRoomName(String sRoomName) {
        this.sRoomName = sRoomName;
    }

    public String getSRoomName() {
        return sRoomName;
    }

    public void setDPlayTime(String dPlayTime) {
        this.dPlayTime = dPlayTime;
    }

    public String getDPlayTime() {
        return dPlayTime;
    }
}
