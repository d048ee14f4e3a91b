/*
 * Describes one entry of the trailer NResult videoInfo list: preview image URL, video URL, title
 * and a selection marker. isSelect is a String, not a boolean, so callers compare its text to tell
 * selection; every field is null until set.
 */
package com.selroza.ui.viewModel.GetTrailerInfoModel;

public class VideoInfo {

    private String mAppPrevueImageUrl;
    private String mAppPrevueUrl;
    private String movieTitle;
    private String isSelect;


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

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public String getIsSelect() {
        return isSelect;
    }
}
