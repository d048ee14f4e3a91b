// Stand-in for Tencent's TencentLocationRequest (location SDK not served).
package com.tencent.map.geolocation;

public class TencentLocationRequest {

    boolean gpsFirst;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
        return this;
    }
}
