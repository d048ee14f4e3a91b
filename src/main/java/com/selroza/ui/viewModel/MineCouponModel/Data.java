/*
 * Serializable record of movie details with seven String fields, ids included, each with a getter
 * and setter and no validation.
 */
package com.selroza.ui.viewModel.MineCouponModel;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances pass through Java object serialization, and since no
 * serialVersionUID is declared, the runtime computes one from the class structure.
 */
public class Data implements Serializable {

    /**
     * The ids are Strings here, so comparing them needs equals rather than ==, which compares
     * references.
     */
    private String iMovieID;
    private String sMovieName;
    private String sDirector;
    private String sActor;
    private String iFavorMoiveID;
    private String sImageUrl;
    /**
     * sMovieType is a free String, and no set of allowed values is enforced.
     */
    private String sMovieType;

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

    public void setIFavorMoiveID(String iFavorMoiveID) {
        this.iFavorMoiveID = iFavorMoiveID;
    }

    public String getIFavorMoiveID() {
        return iFavorMoiveID;
    }

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getSImageUrl() {
        return sImageUrl;
    }

    public void setSMovieType(String sMovieType) {
        this.sMovieType = sMovieType;
    }

    public String getSMovieType() {
        return sMovieType;
    }
}
