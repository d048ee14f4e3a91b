/*
 * Holds a seat count, a movie ID and a list of FilmView entries, each kept as given with a
 * matching getter and setter.
 */
package com.selroza.ui.viewModel.QueryFilmReview;

import java.util.List;

public class FilmReview {

    private int seatNum;
    private int iMovieID;

    /**
     * Null until setFilmReview runs; the setter keeps the caller's list reference, so later
     * changes to that list show through getFilmReview.
     */
    private List<FilmView> filmReview;

    public int getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public int getIMovieID() {
        return iMovieID;
    }

    public void setIMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }

    public List<FilmView> getFilmReview() {
        return filmReview;
    }

    public void setFilmReview(List<FilmView> filmReview) {
        this.filmReview = filmReview;
    }

}
