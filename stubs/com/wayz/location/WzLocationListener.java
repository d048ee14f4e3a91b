// Stand-in for Wayz's WzLocationListener (location SDK not available).
package com.wayz.location;

public interface WzLocationListener {

    void onLocationReceived(WzLocation location);

    void onLocationError(WzException exception);
}
