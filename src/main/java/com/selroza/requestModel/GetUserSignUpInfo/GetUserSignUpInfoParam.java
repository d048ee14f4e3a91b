/*
 * Holds the identifiers (Id, city, watching cinema, cinema, user) used as the param of
 * GetUserSignUpInfoRequest in this package. A class with the same simple name but different fields
 * lives in the GetUserSignUpInfoRequest package, so imports must name the right package.
 */
package com.selroza.requestModel.GetUserSignUpInfo;

import com.alibaba.fastjson.annotation.JSONField;
import com.selroza.requestModel.BaseRequestModel;

public class GetUserSignUpInfoParam extends BaseRequestModel {
    private String Id;
    private String iCityID;

    private String iWatchingCinemaID;

    /**
     * Unlike the other ids here, this one has no i prefix, so fastjson derives the key cinemaID
     * from getCinemaID.
     */
    private String cinemaID;
    private long iUserID;

    public String getCinemaID() {
        return cinemaID;
    }

    public void setCinemaID(String cinemaID) {
        this.cinemaID = cinemaID;
    }

    public String getiWatchingCinemaID() {
        return iWatchingCinemaID;
    }

    public void setiWatchingCinemaID(String iWatchingCinemaID) {
        this.iWatchingCinemaID = iWatchingCinemaID;
    }

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public String getiCityID() {
        return iCityID;
    }

    public void setiCityID(String iCityID) {
        this.iCityID = iCityID;
    }

    /**
     * Keeps the key "Id" rather than the "id" that fastjson would derive.
     */
    @JSONField(name = "Id")
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
