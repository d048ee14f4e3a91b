/*
 * Mutable holder pairing an int iMovieID with a String name; they read 0 and null until their
 * setters run.
 */
package com.selroza.ui.viewModel.QueryUserHelpInfo;

public class NResult {

    private int iMovieID;
    private String name;

    public void setIMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public int getIMovieID() {
        return iMovieID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
