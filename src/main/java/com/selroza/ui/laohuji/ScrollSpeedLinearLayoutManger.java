/*
 * Lays out items vertically and replaces smooth scrolling with a LinearSmoothScroller whose speed
 * comes from millisPerInch. Calling setSpeedSlow before a scroll makes that scroll ten times
 * slower than the default.
 */
package com.selroza.ui.laohuji;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * Vertical LinearLayoutManager whose smoothScrollToPosition can be slowed down (setSpeedSlow) so
 * a reel visibly spins before it stops.
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

    /**
     * Milliseconds per inch scrolled; the stock scroller uses 25.
     */
    private float millisPerInch = 25f;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context, VERTICAL, false);
    }

    public void setSpeedSlow() {
        millisPerInch = 250f;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel is milliseconds per inch divided by pixels per inch. For
                // example, 250 / 480 dpi is about 0.52 ms per pixel, so a 1000-pixel scroll takes
                // about 520 ms.
                return millisPerInch / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
