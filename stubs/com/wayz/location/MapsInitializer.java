// Stand-in for Wayz's MapsInitializer (location SDK not available): nothing leaves the device here, so the privacy calls change nothing.
package com.wayz.location;

import android.content.Context;

public class MapsInitializer {

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
