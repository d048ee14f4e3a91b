/*
 * Holds one entry of the movie detail NResult's videoInfo list: a title and two link strings,
 * stored and returned unchanged.
 */
package com.selroza.ui.viewModel.MovieInfoModel;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes one from the class shape and
 * changing the fields changes it.
 */
public class VideoInfo implements Serializable {

    private String movieTitle;

    private String mAppPrevueUrl;

    private String mAppPrevueImageUrl;

    public void setMovieTitle(String movieTitle) {
        this.movieTitle = movieTitle;
    }

    public String getMovieTitle() {
        return movieTitle;
    }

    public void setMAppPrevueUrl(String mAppPrevueUrl) {
        this.mAppPrevueUrl = mAppPrevueUrl;
    }

    public String getMAppPrevueUrl() {
        return mAppPrevueUrl;
    }

    public void setMAppPrevueImageUrl(String mAppPrevueImageUrl) {
        this.mAppPrevueImageUrl = mAppPrevueImageUrl;
    }

    public String getMAppPrevueImageUrl() {
        return mAppPrevueImageUrl;
    }
}
