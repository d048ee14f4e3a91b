/*
 * Pairs a movie name String with an int movie ID, and instances fill the movieList of this
 * package's NResult.
 */
package com.selroza.ui.viewModel.FilmReviewListModel;

public class MovieList {

    private String sMovieName;

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }

    public void setIMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public int getIMovieID() {
        return iMovieID;
    }

    private int iMovieID;
}
