/*
 * Runs a 60-second resend countdown on a TextView, using a main-looper Handler shared by all
 * calls. Each setMinuteTimer first calls detach to cancel callbacks and reset the previous view.
 * It then disables the new view and posts a runnable that reposts itself once per second. Colours
 * and texts live in static fields, so values passed to the five-argument overload also apply to
 * later one-argument calls.
 */
package com.selroza.util;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public final class TimerUtil {

    private static Handler uiHandler;
    private static TextView mTextView;
    /**
     * Colour while counting down; Color.parseColor reads it, so it must be a valid colour string.
     */
    private static String timeColor = "#AEB4BD";
    /**
     * Colour applied once the countdown ends.
     */
    private static String timeDownColor = "#946EF2";
    private static String btText = "获取验证码";
    private static String btDownText = "重新发送";

    /**
     * 设置分钟定时器
     */
    public static void setMinuteTimer(TextView textView) {
        if (uiHandler == null) {
            uiHandler = new Handler(Looper.getMainLooper());
        }

        detach();

        textView.setEnabled(false);
        // The first tick runs at once and shows 60s.
        uiHandler.post(getMinuteRunnable(textView, uiHandler));
    }

    /**
     * 配置倒计时结束后的文字颜色
     * @param timeDownColor
     */
    public static void setTimeColor(String timeDownColor){
        TimerUtil.timeDownColor = timeDownColor;
    }

    public static void setMinuteTimer(TextView textView,String timeColor,String timeDownColor,String btText,String btDownText) {
        if (uiHandler == null) {
            uiHandler = new Handler(Looper.getMainLooper());
        }

        detach();

        textView.setEnabled(false);
        TimerUtil.timeColor = timeColor;
        TimerUtil.timeDownColor = timeDownColor;
        TimerUtil.btText = btText;
        TimerUtil.btDownText = btDownText;
        uiHandler.post(getMinuteRunnable(textView, uiHandler));
    }

    /**
     * 一分钟倒计时
     */
    public static Runnable getMinuteRunnable(TextView textView, final Handler handler) {
        // The runnable updates whichever view is held in this shared field, not the argument it
        // was built with.
        mTextView = textView;
        return new Runnable() {
            // Trace: the first tick shows 60s, decrements to 59 and reposts. After the tick
            // showing 0s the counter reaches -1, and the view is restored instead of reposted,
            // giving 61 ticks over about 60 seconds.
            int second = 60;

            @Override
            public void run() {
                update();

                second--;
                if (second < 0) {
                    mTextView.setText(btText);
                    mTextView.setEnabled(true);
                    mTextView.setTextColor(Color.parseColor(timeDownColor));
                    return;
                }

                handler.postDelayed(this, 1000);
            }

            void update() {
                if (mTextView != null) {
                    mTextView.setText(btDownText+"（" + second + "s）");
                    mTextView.setTextColor(Color.parseColor(timeColor));
                }
            }
        };
    }

    /**
     * 移除倒计时
     */
    public static void detach() {
        // Nothing to cancel when no countdown view is held.
        if (mTextView == null) return;

        // Removes every pending callback on the shared handler, stopping any running countdown
        // before the view returns to its idle text.
        uiHandler.removeCallbacksAndMessages(null);
        if (uiHandler != null) {
            mTextView.setText(btText);
            mTextView.setEnabled(true);
            mTextView = null;
        }
    }
}
