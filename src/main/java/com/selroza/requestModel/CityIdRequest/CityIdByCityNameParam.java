/*
 * Carries one city name string for a lookup by name; it stays null until set.
 */
package com.selroza.requestModel.CityIdRequest;

public class CityIdByCityNameParam {

    private String cityname;

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }
}
