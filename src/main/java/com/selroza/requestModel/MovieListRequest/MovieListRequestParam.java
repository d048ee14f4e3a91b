/*
 * Filter holder for a movie list: a movie-name string that is null when unset, and an int cityID
 * that is 0 when unset and is declared after its accessors.
 */
package com.selroza.requestModel.MovieListRequest;

public class MovieListRequestParam {
    private String sMovieName;

    public String getsMovieName() {
        return sMovieName;
    }

    public void setsMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public int getCityID() {
        return cityID;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    private int cityID;


}
