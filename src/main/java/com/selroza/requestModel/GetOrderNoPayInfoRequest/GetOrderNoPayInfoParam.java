/*
 * Holds the identifiers (Id, city, cinema, user, outer order id, Cid) that
 * GetOrderNoPayInfoRequest sends as its param object.
 */
package com.selroza.requestModel.GetOrderNoPayInfoRequest;

import com.alibaba.fastjson.annotation.JSONField;

public class GetOrderNoPayInfoParam {
    private String Id;
    private String iCityID;
    private String iCinemaID;
    /**
     * A primitive long, so a user id that is never set reads as 0 rather than being absent.
     */
    private long iUserID;
    private String outerOrderId;

    private String Cid;
    /**
     * Pins the JSON key to "Id"; without this, fastjson would derive "id" from the getter name
     * getId.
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

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    /**
     * Works like getId: keeps the capital C in the key "Cid" instead of the derived "cid".
     */
    @JSONField(name = "Cid")
    public String getCid() {
        return Cid;
    }

    public void setCid(String cid) {
        Cid = cid;
    }
}
