/*
 * Assigns the activity's back icon, title, tab layout and view pager, found by id under a root
 * view, and nulls them again on unbind. Each lookup throws if the id is missing or the view has
 * another type.
 */
package com.selroza.ui.laohuji;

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

public class LaohujiMinePrizeActivity_ViewBinding implements Unbinder {
  private LaohujiMinePrizeActivity target;

  @UiThread
  public LaohujiMinePrizeActivity_ViewBinding(LaohujiMinePrizeActivity target) {
    // The search root is the window's decor view, so the content must already be set, as onCreate
    // does with setContent before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaohujiMinePrizeActivity_ViewBinding(LaohujiMinePrizeActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaohujiMinePrizeActivity target = this.target;
    // unbind works once, because the target is cleared before the fields and a repeated call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
