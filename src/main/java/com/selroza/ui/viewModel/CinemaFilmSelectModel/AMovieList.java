/*
 * Describes one movie in a cinema's film-select response. It holds the movie's id, name, image
 * urls, run time, director, type, score, play date and a to-be-released flag. Its ADateList
 * entries each hold that day's AArrangeList showings. Fields are only set and read through
 * accessors.
 */
package com.selroza.ui.viewModel.CinemaFilmSelectModel;

import java.util.List;

public class AMovieList {

    private String iMovieID;// 电影id
    private String sMovieName;// 电影名称
    private String sImageUrl;// 图片url
    private String sSmallImageUrl;// 小图片url
    /**
     * iRunTime and iMovieScore are strings despite the i prefix, so the caller parses them for
     * arithmetic.
     */
    private String iRunTime;// 电影时长
    private String sDirector;// 导演
    private String sMovieType;// 电影类型
    private String iMovieScore;// 评分
    private String dPlayTime;// 上映日期
    /**
     * This is the CinemaFilmSelectModel ADateList, whose show list is typed Object. It is not the
     * CinemaByMovieModel class of the same name, which holds cinemas.
     */
    private List<ADateList> aDateList;// 日期和场次
    /**
     * This primitive boolean reads false until set. Its setter assigns without this. because the
     * parameter starts with a lowercase t.
     */
    private boolean ToBeReleased;

    public boolean isToBeReleased() {
        return ToBeReleased;
    }

    public void setToBeReleased(boolean toBeReleased) {
        ToBeReleased = toBeReleased;
    }

    /**
     * These accessors keep a lowercase i after get/set, while the other accessors use an uppercase
     * letter, so bean-style property names differ in case.
     */
    public String getiMovieScore() {
        return iMovieScore;
    }

    public void setiMovieScore(String iMovieScore) {
        this.iMovieScore = iMovieScore;
    }

    public void setIMovieID(String iMovieID) {
        this.iMovieID = iMovieID;
    }

    public String getIMovieID() {
        return iMovieID;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
    }

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getSImageUrl() {
        return sImageUrl;
    }

    public void setSSmallImageUrl(String sSmallImageUrl) {
        this.sSmallImageUrl = sSmallImageUrl;
    }

    public String getSSmallImageUrl() {
        return sSmallImageUrl;
    }

    public void setIRunTime(String iRunTime) {
        this.iRunTime = iRunTime;
    }

    public String getIRunTime() {
        return iRunTime;
    }

    public void setSDirector(String sDirector) {
        this.sDirector = sDirector;
    }

    public String getSDirector() {
        return sDirector;
    }

    public void setSMovieType(String sMovieType) {
        this.sMovieType = sMovieType;
    }

    public String getSMovieType() {
        return sMovieType;
    }

    public void setDPlayTime(String dPlayTime) {
        this.dPlayTime = dPlayTime;
    }

    public String getDPlayTime() {
        return dPlayTime;
    }

    public void setADateList(List<ADateList> aDateList) {
        this.aDateList = aDateList;
    }

    public List<ADateList> getADateList() {
        return aDateList;
    }
}
