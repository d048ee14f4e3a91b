/*
 * Connects the activity's @BindView fields to their views and clears them again. The constructor
 * looks up each id in the source view, and unbind sets every field to null and detaches the
 * activity.
 */
package com.selroza.ui.film;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SelectVoucherActivity_ViewBinding implements Unbinder {
  private SelectVoucherActivity target;

  @UiThread
  public SelectVoucherActivity_ViewBinding(SelectVoucherActivity target) {
    // With no source given, the views are searched for in the activity window's decor view, which
    // contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectVoucherActivity_ViewBinding(SelectVoucherActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; otherwise it fails with an
    // exception that names the field, so a layout missing one of these ids cannot be bound.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lv_movie_voucher_select = Utils.findRequiredViewAsType(source, R.id.lv_movie_voucher_select, "field 'lv_movie_voucher_select'", ListView.class);
    target.bt_confirm_voucher_select = Utils.findRequiredViewAsType(source, R.id.bt_confirm_voucher_select, "field 'bt_confirm_voucher_select'", Button.class);
    target.seat_loading = Utils.findRequiredViewAsType(source, R.id.seat_loading, "field 'seat_loading'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectVoucherActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind fail with this exception
    // instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so it can't use them after
    // unbinding.
    target.ivBack = null;
    target.tv_title = null;
    target.lv_movie_voucher_select = null;
    target.bt_confirm_voucher_select = null;
    target.seat_loading = null;
  }
}
