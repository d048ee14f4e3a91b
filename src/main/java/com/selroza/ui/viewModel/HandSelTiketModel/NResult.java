/*
 * Pairs a MovieInfo with an int user level, which read null and 0 until set.
 */
package com.selroza.ui.viewModel.HandSelTiketModel;

import java.io.Serializable;

public class NResult implements Serializable {

    private MovieInfo movieInfo;
    private int userLevel;

    public void setMovieInfo(MovieInfo movieInfo) {
        this.movieInfo = movieInfo;
    }

    public MovieInfo getMovieInfo() {
        return movieInfo;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }
}
