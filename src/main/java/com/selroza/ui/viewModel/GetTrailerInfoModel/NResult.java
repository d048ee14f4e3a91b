/*
 * Holds one film's trailer details: id, names, type, play time, image, score, run time, state and
 * version list, one top-level trailer's title, image and URL, a list of VideoInfo entries, and two
 * booking flags. Accessors read or write fields directly; objects stay null and primitives 0 or
 * false until set.
 */
package com.selroza.ui.viewModel.GetTrailerInfoModel;

import java.util.List;

public class NResult {

    //判断后台有没有传数据
    private int TimeisNull;

    /**
     * An int here, while the theater NResult keeps its movie ID as a string, so the two cannot be
     * compared without converting one of them.
     */
    private int iMovieID;                                //影片id
    private String sMovieName;                     //影片名
    private String dPlayTime;
    private String sImageUrl;
    private String iFavorMoiveID;
    private String iMovieScore;                   //影片热度
    /**
     * The three mAppPrevue fields describe one trailer at the top level, while each VideoInfo in
     * videoInfo carries its own image URL, URL and title.
     */
    private String mAppPrevueTitle;             //预告片标题
    private String mAppPrevueImageUrl;
    private String mAppPrevueUrl;
    /**
     * videoInfo and ver are stored and returned by reference, so editing a list after setting or
     * getting it changes this object; both are null, not empty, until set.
     */
    private List<VideoInfo> videoInfo;
    private String sMovieType;                     //影片类型
    private String iRunTime;
    private String topArea;
    private String sState;
    private String englishName;
    private List<String> ver;
    private boolean whetherToBooking;
    /**
     * Read through isScheduling and written through setScheduling, which assigns it without this
     * because the parameter is named scheduling.
     */
    private boolean isScheduling;

    /**
     * TimeisNull is an int flag rather than a boolean; it reads 0 until set, and its setter
     * assigns the capitalized field without this.
     */
    public int getTimeisNull() {
        return TimeisNull;
    }

    public void setTimeisNull(int timeisNull) {
        TimeisNull = timeisNull;
    }

    /**
     * Accessors above the setIMovieID block mix prefixes (getsState, getiRunTime), while those
     * below capitalize them (getSMovieName), so callers use both spellings.
     */
    public String getTopArea() {
        return topArea;
    }

    public void setTopArea(String topArea) {
        this.topArea = topArea;
    }

    public String getsState() {
        return sState;
    }

    public void setsState(String sState) {
        this.sState = sState;
    }

    public String getiRunTime() {
        return iRunTime;
    }

    public void setiRunTime(String iRunTime) {
        this.iRunTime = iRunTime;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public List<String> getVer() {
        return ver;
    }

    public void setVer(List<String> ver) {
        this.ver = ver;
    }

    public boolean isWhetherToBooking() {
        return whetherToBooking;
    }

    public void setWhetherToBooking(boolean whetherToBooking) {
        this.whetherToBooking = whetherToBooking;
    }

    public boolean isScheduling() {
        return isScheduling;
    }

    public void setScheduling(boolean scheduling) {
        isScheduling = scheduling;
    }

    public void setIMovieID(int iMovieID) {
        this.iMovieID = iMovieID;
    }
    public int getIMovieID() {
        return iMovieID;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }
    public String getSMovieName() {
        return sMovieName;
    }

    public void setDPlayTime(String dPlayTime) {
        this.dPlayTime = dPlayTime;
    }
    public String getDPlayTime() {
        return dPlayTime;
    }

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }
    public String getSImageUrl() {
        return sImageUrl;
    }

    public void setIFavorMoiveID(String iFavorMoiveID) {
        this.iFavorMoiveID = iFavorMoiveID;
    }
    public String getIFavorMoiveID() {
        return iFavorMoiveID;
    }

    public void setIMovieScore(String iMovieScore) {
        this.iMovieScore = iMovieScore;
    }
    public String getIMovieScore() {
        return iMovieScore;
    }

    public void setMAppPrevueTitle(String mAppPrevueTitle) {
        this.mAppPrevueTitle = mAppPrevueTitle;
    }
    public String getMAppPrevueTitle() {
        return mAppPrevueTitle;
    }

    public void setMAppPrevueImageUrl(String mAppPrevueImageUrl) {
        this.mAppPrevueImageUrl = mAppPrevueImageUrl;
    }
    public String getMAppPrevueImageUrl() {
        return mAppPrevueImageUrl;
    }

    public void setMAppPrevueUrl(String mAppPrevueUrl) {
        this.mAppPrevueUrl = mAppPrevueUrl;
    }
    public String getMAppPrevueUrl() {
        return mAppPrevueUrl;
    }

    public void setVideoInfo(List<VideoInfo> videoInfo) {
        this.videoInfo = videoInfo;
    }
    public List<VideoInfo> getVideoInfo() {
        return videoInfo;
    }

    public void setSMovieType(String sMovieType) {
        this.sMovieType = sMovieType;
    }
    public String getSMovieType() {
        return sMovieType;
    }
}
