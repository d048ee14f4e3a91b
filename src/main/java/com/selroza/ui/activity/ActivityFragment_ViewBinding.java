/*
 * Connects ActivityFragment's annotated view fields to views in its inflated layout and
 * disconnects them again. The constructor looks up each id in the source view and assigns it to
 * the matching field; the lookup fails if a view is missing or has the wrong type. unbind releases
 * them in reverse.
 */
package com.selroza.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.SuperSwipeRefreshLayout;
import com.selroza.util.view.CustomRoundAngleImageView;

@UiThread
public class ActivityFragment_ViewBinding implements Unbinder {
  private ActivityFragment target;

  @UiThread
  public ActivityFragment_ViewBinding(ActivityFragment target, View source) {
    this.target = target;

    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SuperSwipeRefreshLayout.class);
    target.ll_activity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
    target.rl_top_activity = Utils.findRequiredViewAsType(source, R.id.rl_top_activity, "field 'rl_top_activity'", RelativeLayout.class);
    target.iv_activity_filmIcon = Utils.findRequiredViewAsType(source, R.id.iv_activity_filmIcon, "field 'iv_activity_filmIcon'", CustomRoundAngleImageView.class);
    target.tv_activity_name1 = Utils.findRequiredViewAsType(source, R.id.tv_activity_name1, "field 'tv_activity_name1'", TextView.class);
    target.tv_activity_status = Utils.findRequiredViewAsType(source, R.id.tv_activity_status, "field 'tv_activity_status'", TextView.class);
    target.iv_activity_top = Utils.findRequiredViewAsType(source, R.id.iv_activity_top, "field 'iv_activity_top'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityFragment target = this.target;
    // The target reference is cleared before the fields, so a second unbind call finds it null and
    // throws. After unbinding, the fragment's view fields are all null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_head = null;
    target.tv_title = null;
    target.swipeRefreshLayout = null;
    target.ll_activity = null;
    target.rl_top_activity = null;
    target.iv_activity_filmIcon = null;
    target.tv_activity_name1 = null;
    target.tv_activity_status = null;
    target.iv_activity_top = null;
  }
}
