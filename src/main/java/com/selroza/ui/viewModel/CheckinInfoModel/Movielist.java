/*
 * Describes one list entry with String ids, names, image URLs and a play time, plus two
 * independent boolean flags that read false until set.
 */
package com.selroza.ui.viewModel.CheckinInfoModel;

public class Movielist {
    private String iMovieID;
    private String sMovieName;
    private String sSmallImageUrl;
    private String sImageUrl;
    private String dPlayTime;
    /**
     * isCheckIn is read by getIsCheckIn and written by setIsCheckIn, so both accessor names keep
     * the "is" prefix.
     */
    private boolean isCheckIn;
    /**
     * isHaveCheck uses the other boolean style: isHaveCheck() reads it and setHaveCheck writes it,
     * so the two flags expose differently shaped accessor names.
     */
    private boolean isHaveCheck;

    public boolean isHaveCheck() {
        return isHaveCheck;
    }

    public void setHaveCheck(boolean haveCheck) {
        // Assigns without this. because the parameter haveCheck has a different name and does not
        // shadow the field.
        isHaveCheck = haveCheck;
    }

    public void setIMovieID(String iMovieID) {
        this.iMovieID = iMovieID;
    }

    public String getIMovieID() {
        return iMovieID;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }

    public void setSSmallImageUrl(String sSmallImageUrl) {
        this.sSmallImageUrl = sSmallImageUrl;
    }

    public String getSSmallImageUrl() {
        return sSmallImageUrl;
    }

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getSImageUrl() {
        return sImageUrl;
    }

    public void setDPlayTime(String dPlayTime) {
        this.dPlayTime = dPlayTime;
    }

    public String getDPlayTime() {
        return dPlayTime;
    }

    public void setIsCheckIn(boolean isCheckIn) {
        this.isCheckIn = isCheckIn;
    }

    public boolean getIsCheckIn() {
        return isCheckIn;
    }

}
