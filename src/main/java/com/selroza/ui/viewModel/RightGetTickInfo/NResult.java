/*
 * Holds three int IDs, each 0 until set.
 */
package com.selroza.ui.viewModel.RightGetTickInfo;

public class NResult {

    private int iUserID;
    private int iMovieID;

    /**
     * These accessors use a lowercase i after get and set, unlike the IUserID and IMovieID pairs.
     * The field they reach is declared further down, which Java allows because field order does
     * not affect access.
     */
    public int getiCinemaID() {
        return iCinemaID;
    }

    public void setiCinemaID(int iCinemaID) {
        this.iCinemaID = iCinemaID;
    }

    private int iCinemaID;
    public void setIUserID(int iUserID) {
        this.iUserID = iUserID;
    }

    public int getIUserID() {
        return iUserID;
    }

    public void setIMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public int getIMovieID() {
        return iMovieID;
    }

}
