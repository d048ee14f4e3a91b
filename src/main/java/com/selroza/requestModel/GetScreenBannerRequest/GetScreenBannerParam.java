/*
 * Carries a type and a size as strings and an int city id; the accessors for iCityID keep the
 * lowercase i prefix, as getiCityID and setiCityID.
 */
package com.selroza.requestModel.GetScreenBannerRequest;

public class GetScreenBannerParam {

    private String type;
    private String size;
    private int iCityID;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getiCityID() {
        return iCityID;
    }

    public void setiCityID(int iCityID) {
        this.iCityID = iCityID;
    }
}
