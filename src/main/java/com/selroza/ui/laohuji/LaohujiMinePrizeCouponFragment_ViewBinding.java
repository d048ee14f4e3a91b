/*
 * Generated ButterKnife binding that, during ButterKnife.bind in the fragment's onCreateView,
 * looks up the fragment's one list view in the inflated layout and nulls it again on unbind.
 */
package com.selroza.ui.laohuji;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class LaohujiMinePrizeCouponFragment_ViewBinding implements Unbinder {
  private LaohujiMinePrizeCouponFragment target;

  @UiThread
  public LaohujiMinePrizeCouponFragment_ViewBinding(LaohujiMinePrizeCouponFragment target,
      View source) {
    this.target = target;

    // The lookup is required: a missing id or a view that is not a ListView throws, and the
    // message names the field.
    target.lv_laohuji_mine_prize_coupon = Utils.findRequiredViewAsType(source, R.id.lv_laohuji_mine_prize_coupon, "field 'lv_laohuji_mine_prize_coupon'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaohujiMinePrizeCouponFragment target = this.target;
    // The first unbind clears target, so any later call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_laohuji_mine_prize_coupon = null;
  }
}
