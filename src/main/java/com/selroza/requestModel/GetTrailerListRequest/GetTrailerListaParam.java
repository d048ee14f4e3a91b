/*
 * Carries a single int city id, unlike the string city ids that the other params use.
 */
package com.selroza.requestModel.GetTrailerListRequest;

/**
 * 获取预告片列表
 *
 */
public class GetTrailerListaParam {
    private int cityID;

    public int getCityID() {
        return cityID;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }
}
