/*
 * Wraps a movieList whose MovieItem type comes from the YbcMoviesNewModel package rather than this
 * one.
 */
package com.selroza.ui.viewModel.YbcMoviesModel;

import com.selroza.ui.viewModel.YbcMoviesNewModel.MovieItem;
import java.util.List;

public class NResult {

    private List<MovieItem> movieList;

    public List<MovieItem> getMovieList() {
        return movieList;
    }

    public void setMovieList(List<MovieItem> movieList) {
        this.movieList = movieList;
    }
}
