/*
 * Carries the body of a cinemas-by-movie response. It holds region and screen data from the
 * CinimaListModel package, the movie's per-date cinema list, a search string and the movie name.
 * The dated cinema entries are reached through getMovieCinemaList().getADateList().
 * CinemaFilmSelectModel also defines a class named NResult with different fields, so the import
 * decides which shape is used.
 */
package com.selroza.ui.viewModel.CinemaByMovieModel;

import com.selroza.ui.viewModel.CinimaListModel.RegionList;
import com.selroza.ui.viewModel.CinimaListModel.Screen;

import java.util.List;

/**
 * 结果
 * 
 */
public class NResult {

    private List<RegionList> regionList;
    private Screen screen;
    private MovieCinemaList movieCinemaList;
    private String search;
    private String sMovieName;// 电影名称

    public List<RegionList> getRegionList() {
        return regionList;
    }

    public void setRegionList(List<RegionList> regionList) {
        this.regionList = regionList;
    }

    public Screen getScreen() {
        return screen;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
    }

    public void setMovieCinemaList(MovieCinemaList movieCinemaList) {
        this.movieCinemaList = movieCinemaList;
    }

    public MovieCinemaList getMovieCinemaList() {
        return movieCinemaList;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getSearch() {
        return search;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }
}
