/*
 * Holds only the int sMovieStatus for the list NResult, which reads 0 until set.
 */
package com.selroza.ui.viewModel.FilmReviewListModel;

public class MovieInfo {

    private int sMovieStatus;

    public int getsMovieStatus() {
        return sMovieStatus;
    }

    public void setsMovieStatus(int sMovieStatus) {
        this.sMovieStatus = sMovieStatus;
    }
}
