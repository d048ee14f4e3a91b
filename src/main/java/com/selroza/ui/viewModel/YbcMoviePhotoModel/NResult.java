/*
 * Holds the result of a movie photo response as six private Strings, each reached through its own
 * getter and setter. No method checks or converts anything, so every field stays null until its
 * setter runs, and URL or date text is kept exactly as supplied.
 */
package com.selroza.ui.viewModel.YbcMoviePhotoModel;

public class NResult {

    private String sMovieTitle;

    /**
     * This accessor pair keeps a lowercase s after get and set, while every other pair in this
     * class capitalises that letter.
     */
    public String getsMovieTitle() {
        return sMovieTitle;
    }

    public void setsMovieTitle(String sMovieTitle) {
        this.sMovieTitle = sMovieTitle;
    }

    /**
     * 电影海报
     */

    private String sShareImageUrl;

    private String sMovieName;

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }

    public void setSShareImageUrl(String sShareImageUrl) {
        this.sShareImageUrl = sShareImageUrl;
    }

    public String getSShareImageUrl() {
        return sShareImageUrl;
    }

    /**
     * 影片头图
     */
    private String headImage;


    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getHeadImage() {
        return headImage;
    }

    /**
     * 过期时间
     */
    private String enddate;

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getEnddate() {
        return enddate;
    }

    /**
     * 购票日期
     */
    private String date;

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

}
