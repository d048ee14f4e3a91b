/*
 * Holds a single list of ACinemaList entries from another package behind a get/set pair; the list
 * is kept by reference and is null until set.
 */
package com.selroza.ui.viewModel.cinemaRoomMoiveData;

import com.selroza.ui.viewModel.CinemaByMovieModel.ACinemaList;

import java.util.List;

public  class NResult{

    private List<ACinemaList> movieCinemaList;

    public List<ACinemaList> getMovieCinemaList() {
        return movieCinemaList;
    }

    public void setMovieCinemaList(List<ACinemaList> movieCinemaList) {
        this.movieCinemaList = movieCinemaList;
    }
}
