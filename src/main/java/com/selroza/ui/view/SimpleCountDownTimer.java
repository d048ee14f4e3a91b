/*
 * Wraps an Android CountDownTimer that ticks every 1000 ms and sends each tick, and the finish,
 * through show(). show() splits the remaining milliseconds into hours, minutes and seconds. The
 * constructor chosen fixes which views receive text. start() paints the full time before the timer
 * runs, and the finish paints zero before calling the optional listener.
 */
package com.selroza.ui.view;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts down once a second and writes the time left into the given views: one view gets
 * "mm:ss" (or "hh:mm:ss" from one hour up); split views get two digits each, and without an hour
 * view the hours are counted into the minutes.
 */
public class SimpleCountDownTimer {

    private TextView hourView;
    private TextView minView;
    private TextView secView;
    private CountDownTimer timer;
    private long millisInFuture;
    private OnFinishListener onFinishListener;

    public SimpleCountDownTimer(long millisInFuture, TextView textView) {
        this(millisInFuture, null, null, textView);
    }

    public SimpleCountDownTimer(long millisInFuture, TextView minView, TextView secView) {
        this(millisInFuture, null, minView, secView);
    }

    /**
     * The shorter constructors pass null for the hour view, and the one-view form also passes null
     * for minView, so its single view lands in secView.
     */
    public SimpleCountDownTimer(long millisInFuture, TextView hourView, TextView minView, TextView secView) {
        this.hourView = hourView;
        this.minView = minView;
        this.secView = secView;
        this.millisInFuture = millisInFuture;
        timer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // The last onTick need not report zero, so the finish paints 00:00 itself before
                // the listener runs.
                show(0);
                if (onFinishListener != null) {
                    onFinishListener.onFinish();
                }
            }
        };
    }

    private void show(long millis) {
        // Rounded up, so a timer started with 60000 ms shows 01:00 first.
        long total = (millis + 999) / 1000;
        // Example: 3725000 ms gives total 3725, so hours 1, minutes 2 and seconds 5, shown as
        // 01:02:05 in a single view.
        long hours = total / 3600;
        long minutes = total % 3600 / 60;
        long seconds = total % 60;
        if (minView == null) {
            if (secView != null) {
                secView.setText(hours > 0
                        ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                        : String.format(Locale.US, "%02d:%02d", minutes, seconds));
            }
            return;
        }
        if (hourView != null) {
            hourView.setText(String.format(Locale.US, "%02d", hours));
        } else {
            // Without an hour view, 1 h 2 min shows as 62. %02d is only a minimum width, so 100
            // minutes and up shows three digits.
            minutes += hours * 60;
        }
        minView.setText(String.format(Locale.US, "%02d", minutes));
        if (secView != null) {
            secView.setText(String.format(Locale.US, "%02d", seconds));
        }
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    public void start() {
        // The first tick comes through the message queue; the time shows at once.
        show(millisInFuture);
        timer.start();
    }

    /**
     * CountDownTimer.cancel stops further ticks and skips onFinish, so the listener is not called
     * after a cancel.
     */
    public void cancel() {
        timer.cancel();
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
