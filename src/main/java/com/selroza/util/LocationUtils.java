/*
 * Reports whether the system location service is switched on, counting either GPS or network
 * location.
 */
package com.selroza.util;

import android.content.Context;
import android.location.LocationManager;

/**
 * 定位服务状态
 */
public class LocationUtils {

    /**
     * 系统定位服务（GPS 或网络定位）是否已打开
     */
    public static boolean isOPen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service is treated the same as location switched off.
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
