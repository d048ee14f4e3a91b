/*
 * Binds MineCouponInvalidActivity's five annotated view fields by id and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view, so it works only
 * after the content layout is set. unbind drops its own target first and then nulls each field.
 */
package com.selroza.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MineCouponInvalidActivity_ViewBinding implements Unbinder {
  private MineCouponInvalidActivity target;

  @UiThread
  public MineCouponInvalidActivity_ViewBinding(MineCouponInvalidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCouponInvalidActivity_ViewBinding(MineCouponInvalidActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_coupon_invalid = Utils.findRequiredViewAsType(source, R.id.ll_coupon_invalid, "field 'll_coupon_invalid'", ListView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineCouponInvalidActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.ll_coupon_invalid = null;
    target.ll_empty = null;
    target.iv_empty = null;
  }
}
