// Stand-in for Wayz's WzLocationClient (location SDK not available): reports Android's last known location, or an error when there is none.
package com.wayz.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class WzLocationClient {

    private final Context context;
    private final WzLocationClientOption option;

    public WzLocationClient(Context context, WzLocationClientOption option) {
        this.context = context;
        this.option = option;
    }

    public void startLocation(WzLocationListener listener) {
        Location fix = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : manager.getProviders(false)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (fix == null || location.getTime() > fix.getTime()
                        || option.gpsFirst && LocationManager.GPS_PROVIDER.equals(provider))) {
                    fix = location;
                    if (option.gpsFirst && LocationManager.GPS_PROVIDER.equals(provider)) {
                        break;
                    }
                }
            }
        } catch (SecurityException e) {
            fix = null; // no location permission
        }
        final Location result = fix;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result == null) {
                listener.onLocationError(new WzException("no location known"));
            } else {
                listener.onLocationReceived(new WzLocation(result));
            }
        });
    }
}
