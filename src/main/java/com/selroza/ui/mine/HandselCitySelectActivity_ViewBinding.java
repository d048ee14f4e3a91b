/*
 * ButterKnife binding for HandselCitySelectActivity: the two-argument constructor finds the back
 * arrow, city row, city text and Next button by id under the given root and stores them in the
 * activity's fields, and unbind clears the same four fields. The single-argument constructor uses
 * the activity's decor view as the root, so the layout has to be set before binding.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class HandselCitySelectActivity_ViewBinding implements Unbinder {
  private HandselCitySelectActivity target;
  
  public HandselCitySelectActivity_ViewBinding(HandselCitySelectActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public HandselCitySelectActivity_ViewBinding(HandselCitySelectActivity target, View view) {
    this.target = target;
    // Each lookup throws if the id is absent or the view has a different type, naming the field in
    // the message.
    target.ivBack = Utils.<ImageView>findRequiredViewAsType(view, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.ll_handsel_city_select = Utils.<LinearLayout>findRequiredViewAsType(view, R.id.ll_handsel_city_select, "field 'll_handsel_city_select'", LinearLayout.class);
    target.tv_handsel_city = Utils.<TextView>findRequiredViewAsType(view, R.id.tv_handsel_city, "field 'tv_handsel_city'", TextView.class);
    target.bt_handsel_next = Utils.<Button>findRequiredViewAsType(view, R.id.bt_handsel_next, "field 'bt_handsel_next'", Button.class);
  }
  
  @Override
  public void unbind() {
    HandselCitySelectActivity handselCitySelectActivity = this.target;
    // Clearing target on the first call makes a second unbind throw instead of running again.
    if (handselCitySelectActivity == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    handselCitySelectActivity.ivBack = null;
    handselCitySelectActivity.ll_handsel_city_select = null;
    handselCitySelectActivity.tv_handsel_city = null;
    handselCitySelectActivity.bt_handsel_next = null;
  }
}
