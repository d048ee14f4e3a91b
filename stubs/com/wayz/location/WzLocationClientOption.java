// Stand-in for Wayz's WzLocationClientOption (location SDK not available).
package com.wayz.location;

public class WzLocationClientOption {

    boolean gpsFirst;

    /** Only single fixes are made here. */
    public void setOnceLocate(boolean onceLocate) {
    }

    /** The fix always carries its position here. */
    public void setNeedPosition(boolean needPosition) {
    }

    public void setLocationMode(WzLocationMode mode) {
        gpsFirst = mode == WzLocationMode.HIGHT_ACCURACY;
    }
}
