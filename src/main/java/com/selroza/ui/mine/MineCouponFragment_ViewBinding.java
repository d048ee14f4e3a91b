/*
 * Binds MineCouponFragment's list, empty placeholder and placeholder icon from the inflated view,
 * and nulls them again in unbind.
 */
package com.selroza.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MineCouponFragment_ViewBinding implements Unbinder {
  private MineCouponFragment target;

  @UiThread
  public MineCouponFragment_ViewBinding(MineCouponFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or has another view type.
    target.lv_movie_card_unuse = Utils.findRequiredViewAsType(source, R.id.lv_movie_card_unuse, "field 'lv_movie_card_unuse'", ListView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCouponFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_movie_card_unuse = null;
    target.ll_empty = null;
    target.iv_empty = null;
  }
}
