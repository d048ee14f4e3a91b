/*
 * Carries an int movie id, a long user id and an int city id, all zero until set; the user id
 * accessors keep the lowercase prefix, as getiUserID and setiUserID.
 */
package com.selroza.requestModel.MovieDetailRequestModel;

public class MovieDetailRequestParam {

    private int movieID;
    private long iUserID;
    private int cityID;

    public int getMovieID() {
        return movieID;
    }

    public void setMovieID(int movieID) {
        this.movieID = movieID;
    }

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public int getCityID() {
        return cityID;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }
}
