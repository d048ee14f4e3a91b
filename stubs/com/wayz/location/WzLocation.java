// Stand-in for Wayz's WzLocation (location SDK not available): an android.location.Location.
package com.wayz.location;

import android.location.Location;

public class WzLocation extends Location {

    public WzLocation() {
        super("wayz");
    }

    WzLocation(Location location) {
        super(location);
    }
}
