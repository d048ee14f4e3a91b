/*
 * Opens the dialer with the given number already filled in, from any Context, and leaves placing
 * the call to the user.
 */
package com.selroza.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 拨打电话
 */
public class TelUtil {

    /**
     * 打开拨号界面并填入号码（不直接拨出，无需权限）
     */
    public static void callTel(Context context, String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        // Callers pass the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
