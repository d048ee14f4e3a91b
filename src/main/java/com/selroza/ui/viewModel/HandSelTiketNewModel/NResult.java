/*
 * Pairs this package's MovieInfo with an int user level, and movieInfo reads null until set.
 */
package com.selroza.ui.viewModel.HandSelTiketNewModel;

public class NResult {
    private MovieInfo movieInfo;
    /**
     * Reads 0 until setUserLevel runs.
     */
    private int userLevel;

    public void setMovieInfo(MovieInfo movieInfo) {
        this.movieInfo = movieInfo;
    }

    public MovieInfo getMovieInfo() {
        return movieInfo;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public int getUserLevel() {
        return userLevel;
    }

}
