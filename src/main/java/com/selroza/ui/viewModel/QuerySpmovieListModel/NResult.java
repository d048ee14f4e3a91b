/*
 * Carries a list of Porcelain entries, a type from the IndexConfigModel package, as movieList; the
 * list is stored and returned by reference and is null until set.
 */
package com.selroza.ui.viewModel.QuerySpmovieListModel;

import com.selroza.ui.viewModel.IndexConfigModel.Porcelain;

import java.util.List;

public class NResult {

    private List<Porcelain> movieList;

    public List<Porcelain> getMovieList() {
        return movieList;
    }

    public void setMovieList(List<Porcelain> movieList) {
        this.movieList = movieList;
    }

}
