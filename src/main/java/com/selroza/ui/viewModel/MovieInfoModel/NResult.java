/*
 * Describes one movie in full for the detail response: names, people, images, trailer links, type
 * and play-time text, plus lists of person, video and stage-photo entries and a MovieCommnet. All
 * state is private and moves only through paired accessors that store and return values unchanged.
 * Because the class implements Serializable, writing an instance out succeeds only if every object
 * reachable from it is serializable too; VideoInfo is, while the other element types and the list
 * implementations depend on what callers set. Unlike the hot-list entries, the ID, score and run
 * time are Strings here.
 */
package com.selroza.ui.viewModel.MovieInfoModel;

import com.selroza.ui.viewModel.MovieDetailModel.MovieCommnet;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping a field changes it, and instances serialized before the change can no
 * longer be read back.
 */
public class NResult implements Serializable {

    private String iMovieID;

    private String sMovieName;

    /**
     * This trailer image and link sit at top level beside the videoInfo list, whose VideoInfo
     * elements each carry their own fields with the same names.
     */
    private String mAppPrevueImageUrl;

    private String mAppPrevueUrl;

    private String language;

    private String sState;

    private String sDirector;

    private String sActor;

    /**
     * Kept as a String, so arithmetic on the score needs parsing first, and nothing here checks
     * that the text is numeric.
     */
    private String iMovieScore;

    private String iRunTime;

    private String sImageUrl;

    private String sMovieInfo;

    private String iFavorMoiveID;

    private String sSmallImageUrl;

    private String mPrevueUrl;

    private String sBigImageUrl;

    /**
     * The lists start null and are kept by reference; each getter returns the very list passed to
     * its setter, so a caller editing it edits this object.
     */
    private List<SPersonInfo> sPersonInfo;

    private List<VideoInfo> videoInfo;

    private List<StagePhotoInfo> stagePhotoInfo;

    private List<String> ver;

    private String englishName;

    private String eggDesc;

    private String sMovieType;

    private String dPlayTime_new;

    /**
     * Separate from sMovieInfo; setting one leaves the other unchanged, so each must be filled on
     * its own.
     */
    private String sMovieInfo_new;

    /**
     * A capitalised int field; its accessors setTimeisNull and getTimeisNull form the bean
     * property timeisNull, and any int value is stored.
     */
    private int TimeisNull;

    private MovieCommnet movieCommnet;

    /**
     * Read through getToBeReleased rather than an is-prefixed getter; under JavaBeans naming the
     * property is toBeReleased, starting lower case though the field does not.
     */
    private boolean ToBeReleased;

    private String topArea;

    public String getTopArea() {
        return topArea;
    }

    public void setTopArea(String topArea) {
        this.topArea = topArea;
    }
    /**是否在排期*/
    private boolean isScheduling;

    /**
     * The is-prefixed getter and setScheduling form a bean property named scheduling, so anything
     * binding by property name sees scheduling rather than isScheduling.
     */
    public boolean isScheduling() {
        return isScheduling;
    }

    public void setScheduling(boolean scheduling) {
        isScheduling = scheduling;
    }

    public void setIMovieID(String iMovieID) {
        this.iMovieID = iMovieID;
    }

    public String getIMovieID() {
        return iMovieID;
    }

    public void setTimeisNull(int timeisNull) {
        TimeisNull = timeisNull;
    }

    public int getTimeisNull() {
        return TimeisNull;
    }

    public void setSMovieName(String sMovieName) {
        this.sMovieName = sMovieName;
    }

    public String getSMovieName() {
        return sMovieName;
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

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public void setSState(String sState) {
        this.sState = sState;
    }

    public String getSState() {
        return sState;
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

    public void setIRunTime(String iRunTime) {
        this.iRunTime = iRunTime;
    }

    public String getIRunTime() {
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

    public void setMPrevueUrl(String mPrevueUrl) {
        this.mPrevueUrl = mPrevueUrl;
    }

    public String getMPrevueUrl() {
        return mPrevueUrl;
    }

    public void setSBigImageUrl(String sBigImageUrl) {
        this.sBigImageUrl = sBigImageUrl;
    }

    public String getSBigImageUrl() {
        return sBigImageUrl;
    }

    public void setSPersonInfo(List<SPersonInfo> sPersonInfo) {
        this.sPersonInfo = sPersonInfo;
    }

    public List<SPersonInfo> getSPersonInfo() {
        return sPersonInfo;
    }

    public void setVideoInfo(List<VideoInfo> videoInfo) {
        this.videoInfo = videoInfo;
    }

    public List<VideoInfo> getVideoInfo() {
        return videoInfo;
    }

    public void setStagePhotoInfo(List<StagePhotoInfo> stagePhotoInfo) {
        this.stagePhotoInfo = stagePhotoInfo;
    }

    public List<StagePhotoInfo> getStagePhotoInfo() {
        return stagePhotoInfo;
    }

    public void setVer(List<String> ver) {
        this.ver = ver;
    }

    public List<String> getVer() {
        return ver;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEggDesc(String eggDesc) {
        this.eggDesc = eggDesc;
    }

    public String getEggDesc() {
        return eggDesc;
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

    public void setSMovieInfo_new(String sMovieInfo_new) {
        this.sMovieInfo_new = sMovieInfo_new;
    }

    public String getSMovieInfo_new() {
        return sMovieInfo_new;
    }

    public void setToBeReleased(boolean ToBeReleased) {
        this.ToBeReleased = ToBeReleased;
    }

    public boolean getToBeReleased() {
        return ToBeReleased;
    }

    public void setMovieCommnet(MovieCommnet movieCommnet) {
        this.movieCommnet = movieCommnet;
    }

    public MovieCommnet getMovieCommnet() {
        return movieCommnet;
    }
}
