/*
 * Holds the identifiers (Id, city, cinema, watching cinema, user) that are sent as the param of
 * GetTheaterDataRequest.
 */
package com.selroza.requestModel.GetTheaterData;

import com.alibaba.fastjson.annotation.JSONField;

public class GetTheaterDataParam {
    private String Id;

    private String iCityID;
    private String iCinemaID;

    private String iWatchingCinemaID;

    /**
     * A long primitive, unlike the string ids in this class, so it defaults to 0 when never set.
     */
    private long iUserID;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    /**
     * Forces the JSON key "Id"; fastjson would otherwise name it "id" from the getter.
     */
    @JSONField(name = "Id")
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getiCityID() {
        return iCityID;
    }

    public void setiCityID(String iCityID) {
        this.iCityID = iCityID;
    }

    public String getiCinemaID() {
        return iCinemaID;
    }

    public void setiCinemaID(String iCinemaID) {
        this.iCinemaID = iCinemaID;
    }

    public String getiWatchingCinemaID() {
        return iWatchingCinemaID;
    }

    public void setiWatchingCinemaID(String iWatchingCinemaID) {
        this.iWatchingCinemaID = iWatchingCinemaID;
    }
}
