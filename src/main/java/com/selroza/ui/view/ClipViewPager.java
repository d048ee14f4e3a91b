/*
 * Turns off clipping of its children so that pages laid out beyond the pager's bounds are still
 * drawn.
 */
package com.selroza.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager for the poster carousel: pages narrower than the screen, with the neighbouring pages
 * drawn beside the current one (its parent lays it out and forwards touches on the sides).
 */
public class ClipViewPager extends ViewPager {

    public ClipViewPager(Context context) {
        this(context, null);
    }

    /**
     * The other constructor delegates here, so the clipping setting applies whether the pager is
     * created in code or inflated.
     */
    public ClipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The side pages lie outside the pager's own bounds.
        setClipChildren(false);
    }
}
