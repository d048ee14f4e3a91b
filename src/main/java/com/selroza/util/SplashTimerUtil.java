/*
 * Runs a single splash countdown on the main thread. setMinuteTimer cancels any running countdown,
 * then posts a runnable that updates the label each second and calls end() after the last tick.
 * The handler and runnable are static, so cancel() stops whichever countdown is current.
 */
package com.selroza.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * 开屏广告倒计时，同一时间只有一个
 */
public class SplashTimerUtil {

    //开屏广告展示秒数
    private static final int SPLASH_SECONDS = 5;
    private static Handler handler;
    private static Runnable runnable;

    public interface TimerEndCallBack {
        void end();
    }

    /**
     * 在 textView 上显示 "跳过 N"，每秒减一，到 0 时回调 end()
     */
    public static void setMinuteTimer(final TextView textView, final TimerEndCallBack callBack) {
        // Cancelling first keeps only one countdown alive.
        cancel();
        handler = new Handler(Looper.getMainLooper());
        runnable = new Runnable() {
            // The counter lives inside the runnable, so each countdown starts again from
            // SPLASH_SECONDS.
            int second = SPLASH_SECONDS;

            @Override
            public void run() {
                if (second <= 0) {
                    // The runnable is cleared before end(), so a later cancel() has nothing to
                    // remove.
                    runnable = null;
                    callBack.end();
                    return;
                }
                // The label shows 5, 4, 3, 2, 1 at 0 to 4 seconds. The next run finds 0 and calls
                // end() about 5 seconds after the start.
                textView.setText("跳过 " + second);
                second--;
                handler.postDelayed(this, 1000);
            }
        };
        // The first run is immediate, not one second after the start.
        handler.post(runnable);
    }

    /**
     * 取消倒计时，end() 不再回调
     */
    public static void cancel() {
        if (handler != null && runnable != null) {
            // Removing the pending post is what stops end() from being called. After a countdown
            // ends, runnable is already null.
            handler.removeCallbacks(runnable);
        }
        runnable = null;
    }
}
