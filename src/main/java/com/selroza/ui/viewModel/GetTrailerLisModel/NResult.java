/*
 * Holds one list entry: a numeric movie id, a name, several image and link strings, and two flags,
 * each read and written through an accessor pair with no checks.
 */
package com.selroza.ui.viewModel.GetTrailerLisModel;

public class NResult {

    /**
     * Stays 0 until setIMovieID is called, since int fields default to zero.
     */
    private int iMovieID;
    private String sMovieName;
    private String mAppPrevueImageUrl;
    private String mAppPrevueUrl;
    private String mAppPrevueTitle;
    private String sSmallImageUrl;
    /**
     * The field itself carries the is prefix; isScheduling() reads it and setScheduling writes it,
     * so there is no getIsScheduling accessor.
     */
    private boolean isScheduling;
    private boolean whetherToBooking;

    public boolean isWhetherToBooking() {
        return whetherToBooking;
    }

    public void setWhetherToBooking(boolean whetherToBooking) {
        this.whetherToBooking = whetherToBooking;
    }

    /**
     * These accessor names keep the field's lower-case s after get, unlike getSMovieName below, so
     * code that finds accessors by name must use each spelling as written.
     */
    public String getsSmallImageUrl() {
        return sSmallImageUrl;
    }

    public void setsSmallImageUrl(String sSmallImageUrl) {
        this.sSmallImageUrl = sSmallImageUrl;
    }

    public boolean isScheduling() {
        return isScheduling;
    }

    public void setScheduling(boolean scheduling) {
        // The parameter name differs from the field, so the plain assignment reaches the field
        // without this.
        isScheduling = scheduling;
    }

    public void setIMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public int getIMovieID() {
        return iMovieID;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }

    public void setMAppPrevueImageUrl(String mAppPrevueImageUrl) {
        this.mAppPrevueImageUrl = mAppPrevueImageUrl;
    }

    public String getMAppPrevueImageUrl() {
        return mAppPrevueImageUrl;
    }

    public void setMAppPrevueUrl(String mAppPrevueUrl) {
        this.mAppPrevueUrl = mAppPrevueUrl;
    }

    public String getMAppPrevueUrl() {
        return mAppPrevueUrl;
    }

    public void setMAppPrevueTitle(String mAppPrevueTitle) {
        this.mAppPrevueTitle = mAppPrevueTitle;
    }

    public String getMAppPrevueTitle() {
        return mAppPrevueTitle;
    }

}
