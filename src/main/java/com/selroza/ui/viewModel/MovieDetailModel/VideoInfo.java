/*
 * Holds one entry of the videoInfo list in this package's NResult: a movieTitle, two URL Strings
 * and an int isSelect, each set and returned unchanged. Being Serializable, it can be written out
 * along with the record that owns it.
 */
package com.selroza.ui.viewModel.MovieDetailModel;

import java.io.Serializable;

public class VideoInfo implements Serializable {

    private String movieTitle;
    private String mAppPrevueUrl;
    private String mAppPrevueImageUrl;
    /**
     * isSelect is an int with no range check, and nothing here ensures that only one entry in a
     * list has it set.
     */
    private int isSelect;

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

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public int getIsSelect() {
        return isSelect;
    }
}
