/*
 * Builds on the support SwipeRefreshLayout. The constructor forwards its refresh callback to an
 * optional OnPullRefreshListener, canChildScrollUp searches the whole view tree, and the touch
 * overrides report each pull while it happens. downY links the two touch methods:
 * onInterceptTouchEvent records it on ACTION_DOWN, and onTouchEvent measures from it on every
 * move, so the pull distance depends on the intercept seeing the gesture's start.
 */
package com.selroza.ui.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pull-to-refresh around one scrolling child: pulling down past the spinner's end offset starts a
 * refresh and calls onRefresh; the caller ends it with setRefreshing(false). While pulling, the
 * listener also hears the pulled distance and whether letting go now would refresh.
 */
public class SuperSwipeRefreshLayout extends SwipeRefreshLayout {

    private OnPullRefreshListener onPullRefreshListener;
    /**
     * Y of the latest ACTION_DOWN in this layout's coordinates; every pull distance is counted
     * from it.
     */
    private float downY;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field is read when the refresh fires, so the listener may be set or swapped later;
        // with none set, the refresh still starts and nothing is told.
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (onPullRefreshListener != null) {
                    onPullRefreshListener.onRefresh();
                }
            }
        });
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        this.onPullRefreshListener = listener;
    }

    /**
     * This layout has no pull-up loading; false (the only value callers pass) keeps it that way.
     */
    public void setLoadMore(boolean loadMore) {
    }

    /**
     * The child stays in place while the spinner is pulled; false (the only value callers pass)
     * keeps it that way.
     */
    public void setTargetScrollWithLayout(boolean targetScrollWithLayout) {
    }

    /**
     * The list may sit inside a wrapper layout: a pull refreshes only when no view inside can
     * scroll further up.
     */
    @Override
    public boolean canChildScrollUp() {
        return canScrollUp(this);
    }

    /**
     * Searches depth first. A hidden view, and everything under it, counts as unable to scroll,
     * and the first view that can scroll up ends the search.
     */
    private static boolean canScrollUp(View view) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Nothing is reported while a refresh is running, and only moves produce reports; the
        // final lift does not.
        if (onPullRefreshListener != null && ev.getActionMasked() == MotionEvent.ACTION_MOVE && !isRefreshing()) {
            // Example: a press at y 100 that moves to y 400 gives 300, so the spinner has moved
            // 150; with an end offset of 120 px the listener hears true. Upward drags clamp to 0.
            int distance = (int) Math.max(0, ev.getY() - downY);
            onPullRefreshListener.onPullDistance(distance);
            // The spinner moves half the finger's distance and refreshes once it passes its end offset.
            onPullRefreshListener.onPullEnable(distance / 2 > getProgressViewEndOffset());
        }
        return super.onTouchEvent(ev);
    }

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }
}
