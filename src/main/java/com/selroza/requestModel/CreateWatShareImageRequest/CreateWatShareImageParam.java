/*
 * A plain bean that holds Id, iCityID and a primitive long iUserID that defaults to 0.
 */
package com.selroza.requestModel.CreateWatShareImageRequest;

import com.alibaba.fastjson.annotation.JSONField;

public class CreateWatShareImageParam {
    private String Id;
    private String iCityID;
    private long iUserID;
    /**
     * fastjson names properties after getters with the first letter lowercased, so without this
     * annotation the key would be id instead of Id.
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

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }
}
