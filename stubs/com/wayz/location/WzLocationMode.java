// Stand-in for Wayz's WzLocationMode (location SDK not available).
package com.wayz.location;

public enum WzLocationMode {
    HIGHT_ACCURACY
}
