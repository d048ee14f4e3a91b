// Stand-in for Tencent's TencentLocationManager (location SDK not served): reports Android's last known location (city by Geocoder), or an error when there is none.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class TencentLocationManager {

    private static final int ERROR_NO_LOCATION = 404;
    private static TencentLocationManager sInstance;
    private final Context context;

    private TencentLocationManager(Context context) {
        this.context = context;
    }

    /** Nothing leaves the device here, so the privacy consent changes nothing. */
    public static void setUserAgreePrivacy(boolean agree) {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TencentLocationManager(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Always returns 0 here, even without location permission, while the SDK returns a nonzero
     * code when it cannot start the request. The listener gets the device's last known fix, not a
     * freshly measured one.
     */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        Handler handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
        new Thread(() -> {
            Location fix = lastKnown(request != null && request.gpsFirst);
            String city = "";
            if (fix != null && Geocoder.isPresent()) {
                try {
                    List<Address> addresses = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                        city = addresses.get(0).getLocality();
                    }
                } catch (Exception ignored) {
                    // no address lookup on this device: the city stays unknown
                }
            }
            TencentLocation location = fix == null ? new TencentLocation(0, 0, "")
                    : new TencentLocation(fix.getLatitude(), fix.getLongitude(), city);
            handler.post(() -> listener.onLocationChanged(location,
                    fix == null ? ERROR_NO_LOCATION : TencentLocation.ERROR_OK, fix == null ? "no location" : "OK"));
        }).start();
        return 0;
    }

    private Location lastKnown(boolean gpsFirst) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(false)) {
                Location location = manager.getLastKnownLocation(provider);
                if (gpsFirst && location != null && LocationManager.GPS_PROVIDER.equals(provider)) {
                    return location;
                }
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null; // no location permission
        }
        return best;
    }
}
