/*
 * Holds the isChoose flag and the movieData list; getIsChoose keeps the property named isChoose
 * rather than choose.
 */
package com.selroza.ui.viewModel.UserLikeModel;

import java.util.List;

public class NResult {

    private boolean isChoose;
    private List<MovieData> movieData;

    public boolean getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    public List<MovieData> getMovieData() {
        return movieData;
    }

    public void setMovieData(List<MovieData> movieData) {
        this.movieData = movieData;
    }
}
