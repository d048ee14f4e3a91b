/*
 * Holds nine String values for one movie record, each behind a get/set pair with no checks. The
 * class implements Serializable, so instances can be written with Java object serialization.
 */
package com.selroza.ui.viewModel.YbcParameterModel;

import java.io.Serializable;

/**
 * Serialization works because every field is a String; adding a field of a non-serializable type
 * would make writing an instance fail with NotSerializableException.
 */
public class Movie implements Serializable {
    private String iMovieID;
    private String sMovieName;
    private String sDirector;
    private String sActor;
    /**
     * iMovieScore is stored as a String, so comparing or averaging scores requires parsing first.
     */
    private String iMovieScore;
    private String sImageUrl;
    private String dPlayTime;
    private String showCountry;
    private String sMovieType;

    /**
     * The first two pairs use spellings like getsMovieType and getShowCountry, while the later
     * ones use the getIMovieID style, so code that finds properties by accessor name sees these
     * exact forms.
     */
    public String getsMovieType() {
        return sMovieType;
    }

    public void setsMovieType(String sMovieType) {
        this.sMovieType = sMovieType;
    }

    public String getShowCountry() {
        return showCountry;
    }

    public void setShowCountry(String showCountry) {
        this.showCountry = showCountry;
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

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getSImageUrl() {
        return sImageUrl;
    }

    public void setDPlayTime(String dPlayTime) {
        this.dPlayTime = dPlayTime;
    }

    public String getDPlayTime() {
        return dPlayTime;
    }
}
