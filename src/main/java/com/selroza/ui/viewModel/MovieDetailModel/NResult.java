/*
 * Holds a single result record as plain values with setters and getters, plus nested objects: a
 * MovieCommnet, a list of PersonInfo and a list of VideoInfo. Nothing is computed, validated or
 * kept in step between fields, so each getter returns the last value set, or 0, false or null if
 * none was set. The class is Serializable, and serializing it also walks into each non-null nested
 * object and list element.
 */
package com.selroza.ui.viewModel.MovieDetailModel;

import java.io.Serializable;
import java.util.List;

public class NResult implements Serializable {

    private int iMovieID;
    private String sMovieName;
    private String dPlayTime;
    private String sDirector;
    private String sActor;
    /**
     * iMovieScore and, below, iFavorMoiveID carry an i prefix but are Strings, so a score such as
     * 8.5 is kept as text and any numeric handling is left to callers.
     */
    private String iMovieScore;
    private int iRunTime;
    private String sImageUrl;
    private String sMovieInfo;
    private String iFavorMoiveID;
    private String sSmallImageUrl;
    private String sBigImageUrl;
    /**
     * minPrice is a String, so this class does no numeric formatting or comparison on it.
     */
    private String minPrice;
    private String sMovieType;
    /**
     * dPlayTime_new and sMovieInfo_new are separate from dPlayTime and sMovieInfo, so setting one
     * field of a pair does not change the other.
     */
    private String dPlayTime_new;
    private int iDBlikeNum;
    /**
     * bIs3D, bIsIMAX and isVip are ints, not booleans, and each is returned exactly as stored,
     * with no limit to 0 or 1.
     */
    private int bIs3D;
    private int bIsIMAX;
    private int isVip;
    private String language;
    /**
     * mAppPrevueUrl and mAppPrevueImageUrl here are separate from the fields of the same names
     * inside each VideoInfo entry; nothing copies between them, so the list and these two fields
     * can disagree.
     */
    private String mAppPrevueUrl;
    /**
     * isScheduling is exposed through isScheduling() and setScheduling(), so a JavaBeans-style
     * reader sees a property named scheduling rather than isScheduling.
     */
    private boolean isScheduling;
    /**
     * ToBeReleased starts with a capital letter; its setter assigns it without this because the
     * parameter toBeReleased differs in case, and its bean property name comes out as
     * toBeReleased.
     */
    private boolean ToBeReleased;
    /**
     * The setter stores the caller's images list reference directly and getImages returns that
     * same reference, so later changes to the list outside this object show up here.
     */
    private List<String> images;
    private String  sMovieInfo_new;
    /**
     * sPersonInfo, sState and the two mApp fields use accessors with a lower-case letter after get
     * and set, such as getsPersonInfo and getmAppPrevueUrl, while most other fields use an
     * upper-case form such as getSMovieName.
     */
    private List<PersonInfo> sPersonInfo;
    private String sState;
    private String mAppPrevueImageUrl;
    private List<VideoInfo> videoInfo;

    private MovieCommnet movieCommnet;

    public MovieCommnet getMovieCommnet() {
        return movieCommnet;
    }

    public void setMovieCommnet(MovieCommnet movieCommnet) {
        this.movieCommnet = movieCommnet;
    }

    public boolean isToBeReleased() {
        return ToBeReleased;
    }

    public void setToBeReleased(boolean toBeReleased) {
        ToBeReleased = toBeReleased;
    }

    public List<VideoInfo> getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(List<VideoInfo> videoInfo) {
        this.videoInfo = videoInfo;
    }

    public String getmAppPrevueImageUrl() {
        return mAppPrevueImageUrl;
    }

    public void setmAppPrevueImageUrl(String mAppPrevueImageUrl) {
        this.mAppPrevueImageUrl = mAppPrevueImageUrl;
    }

    public boolean isScheduling() {
        return isScheduling;
    }

    public void setScheduling(boolean scheduling) {
        isScheduling = scheduling;
    }

    public String getmAppPrevueUrl() {
        return mAppPrevueUrl;
    }

    public void setmAppPrevueUrl(String mAppPrevueUrl) {
        this.mAppPrevueUrl = mAppPrevueUrl;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public List<PersonInfo> getsPersonInfo() {
        return sPersonInfo;
    }

    public void setsPersonInfo(List<PersonInfo> sPersonInfo) {
        this.sPersonInfo = sPersonInfo;
    }

    public String getsState() {
        return sState;
    }

    public void setsState(String sState) {
        this.sState = sState;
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

    public void setSDirector(String sDirector) {
        this.sDirector = sDirector;
    }

    public String getSDirector() {
        return sDirector;
    }

    public void setSActor(String sActor) {
        this.sActor = sActor;
    }

    public String getSActor() {
        return sActor;
    }

    public void setIMovieScore(String iMovieScore) {
        this.iMovieScore = iMovieScore;
    }

    public String getIMovieScore() {
        return iMovieScore;
    }

    public void setIRunTime(int iRunTime) {
        this.iRunTime = iRunTime;
    }

    public int getIRunTime() {
        return iRunTime;
    }

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getSImageUrl() {
        return sImageUrl;
    }

    public void setSMovieInfo(String sMovieInfo) {
        this.sMovieInfo = sMovieInfo;
    }

    public String getSMovieInfo() {
        return sMovieInfo;
    }

    public void setIFavorMoiveID(String iFavorMoiveID) {
        this.iFavorMoiveID = iFavorMoiveID;
    }

    public String getIFavorMoiveID() {
        return iFavorMoiveID;
    }

    public void setSSmallImageUrl(String sSmallImageUrl) {
        this.sSmallImageUrl = sSmallImageUrl;
    }

    public String getSSmallImageUrl() {
        return sSmallImageUrl;
    }

    public void setSBigImageUrl(String sBigImageUrl) {
        this.sBigImageUrl = sBigImageUrl;
    }

    public String getSBigImageUrl() {
        return sBigImageUrl;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setSMovieType(String sMovieType) {
        this.sMovieType = sMovieType;
    }

    public String getSMovieType() {
        return sMovieType;
    }

    public void setDPlayTime_new(String dPlayTime_new) {
        this.dPlayTime_new = dPlayTime_new;
    }

    public String getDPlayTime_new() {
        return dPlayTime_new;
    }

    public void setIDBlikeNum(int iDBlikeNum) {
        this.iDBlikeNum = iDBlikeNum;
    }

    public int getIDBlikeNum() {
        return iDBlikeNum;
    }

    public void setBIs3D(int bIs3D) {
        this.bIs3D = bIs3D;
    }

    public int getBIs3D() {
        return bIs3D;
    }

    public void setBIsIMAX(int bIsIMAX) {
        this.bIsIMAX = bIsIMAX;
    }

    public int getBIsIMAX() {
        return bIsIMAX;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<String> getImages() {
        return images;
    }

    public void setSMovieInfo_new(String sMovieInfo_new) {
        this.sMovieInfo_new = sMovieInfo_new;
    }

    public String getSMovieInfo_new() {
        return sMovieInfo_new;
    }

}
