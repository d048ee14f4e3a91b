/*
 * Binds UserActivityListActivity's tab layout, pager, back button, title and header fields to
 * views found by ID under the window's decor view, and sets them back to null in unbind. The
 * ivBack field takes the iv_head_back ID.
 */
package com.selroza.ui.mine;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class UserActivityListActivity_ViewBinding implements Unbinder {
  private UserActivityListActivity target;

  public UserActivityListActivity_ViewBinding(UserActivityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserActivityListActivity_ViewBinding(UserActivityListActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if its ID is missing or the view type differs.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserActivityListActivity target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivBack = null;
    target.tv_title = null;
    target.ll_head = null;
  }
}
