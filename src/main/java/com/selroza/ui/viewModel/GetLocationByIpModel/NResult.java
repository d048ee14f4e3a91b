/*
 * Holds a latitude and a longitude as doubles. Both start at 0.0, so an unset point reads as 0, 0.
 */
package com.selroza.ui.viewModel.GetLocationByIpModel;

public class NResult {

    private double lat;
    private double lon;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
