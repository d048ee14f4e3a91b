/*
 * Holds the identifiers and the payment inputs payType and payNum, sent as the param of
 * GetWatchingStockRequest. All the ids except the user id are strings. The user id and both pay
 * values are primitives, so any of them that is never set reads as 0.
 */
package com.selroza.requestModel.GetWatchingStockRequest;

import com.alibaba.fastjson.annotation.JSONField;

public class GetWatchingStockParam {
    private String Id;
    private String iCityID;
    private String iCinemaID;
    private String iWatchingCinemaID;
    /**
     * A plain int with no range check in this class; if it is never set, it reads as 0.
     */
    private int payType;
    private int payNum;

    private long iUserID;

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }

    /**
     * Pins the JSON key to "Id" instead of the derived "id".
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

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayNum() {
        return payNum;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }
}
