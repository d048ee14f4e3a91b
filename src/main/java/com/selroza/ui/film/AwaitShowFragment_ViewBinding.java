/*
 * Binds AwaitShowFragment's list container and refresh layout from the inflated view, failing with
 * the quoted field name if either id is absent or has the wrong type; unbind sets both fields back
 * to null.
 */
package com.selroza.ui.film;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.SuperSwipeRefreshLayout;

public class AwaitShowFragment_ViewBinding implements Unbinder {
  private AwaitShowFragment target;

  @UiThread
  public AwaitShowFragment_ViewBinding(AwaitShowFragment target, View source) {
    this.target = target;

    target.ll_await_show_list = Utils.findRequiredViewAsType(source, R.id.ll_await_show_list, "field 'll_await_show_list'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SuperSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwaitShowFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_await_show_list = null;
    target.swipeRefreshLayout = null;
  }
}
