/*
 * Binds the exchange activity's back icon, title, tab strip and pager to views found by id in a
 * source view, which defaults to the window's decor view. unbind resets those four fields to null.
 * It may be called once: it clears the stored activity first and throws IllegalStateException on a
 * repeat call.
 */
package com.selroza.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class PhysicalCommodityExchangeActivity_ViewBinding implements Unbinder {
  private PhysicalCommodityExchangeActivity target;

  @UiThread
  public PhysicalCommodityExchangeActivity_ViewBinding(PhysicalCommodityExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalCommodityExchangeActivity_ViewBinding(PhysicalCommodityExchangeActivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The tab strip and pager must exist with exactly these classes, or the required lookup fails
    // with an error naming the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalCommodityExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
