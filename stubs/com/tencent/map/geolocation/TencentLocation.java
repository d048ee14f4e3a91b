// Stand-in for Tencent's TencentLocation (location SDK not served): a position read from Android's LocationManager.
package com.tencent.map.geolocation;

public class TencentLocation {

    public static final int ERROR_OK = 0;

    private final double latitude;
    private final double longitude;
    private final String city;

    TencentLocation(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }
}
