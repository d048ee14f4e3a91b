/*
 * Shows short or long toasts from any thread, posting to the main looper when the caller is not on
 * it.
 */
package com.selroza.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 全局提示，可在任意线程调用，总在主线程显示。
 */
public class StateToast {

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        // On the main thread the toast is shown directly.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The application context lets the toast show without an activity.
            Toast.makeText(BaseUtils.getApp(), msg, duration).show();
        } else {
            // A new main-thread Handler is made per call; msg and duration are captured as finals
            // for the posted run.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseUtils.getApp(), msg, duration).show();
                }
            });
        }
    }
}
