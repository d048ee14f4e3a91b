/*
 * Wraps the per-date cinema lists for one movie, with one ADateList for each date.
 */
package com.selroza.ui.viewModel.CinemaByMovieModel;

import java.util.List;

/**
 * 电影对应的影院
 * 
 */
public class MovieCinemaList {

    private List<ADateList> aDateList;

    public void setADateList(List<ADateList> aDateList) {
        this.aDateList = aDateList;
    }

    public List<ADateList> getADateList() {
        return aDateList;
    }

}
