/*
 * Carries a cinema id and a city id as strings and a movie id as an int; the city id is text here,
 * unlike the int cityID of CinemaByMovieRequestParam, so callers convert it before setting.
 */
package com.selroza.requestModel.FilmSelectRequest;

public class FilmSelectRequestParam {

    private String cinemaID;
    private String cityID;
    private int movieID;

    public String getCinemaID() {
        return cinemaID;
    }

    public void setCinemaID(String cinemaID) {
        this.cinemaID = cinemaID;
    }

    public String getCityID() {
        return cityID;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    public int getMovieID() {
        return movieID;
    }

    public void setMovieID(int movieID) {
        this.movieID = movieID;
    }
}
