/*
 * Carries two strings for a city list request, a source and a search city name; either stays null
 * when left unset.
 */
package com.selroza.requestModel.CityListRequest;

public class CityListRequestParam {

    private String source;
    private String searCityName;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSearCityName() {
        return searCityName;
    }

    public void setSearCityName(String searCityName) {
        this.searCityName = searCityName;
    }
}
