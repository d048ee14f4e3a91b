/*
 * Connects the views of MineMovieCardActivity's layout to its fields. The constructor looks up
 * each view by resource id under a root view and assigns it with a type check. unbind later sets
 * the same fields back to null. Binding must happen first, and unbind may run only once.
 */
package com.selroza.ui.mine;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MineMovieCardActivity_ViewBinding implements Unbinder {
  private MineMovieCardActivity target;

  @UiThread
  public MineMovieCardActivity_ViewBinding(MineMovieCardActivity target) {
    // With no root given, the window's decor view is used, so each id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineMovieCardActivity_ViewBinding(MineMovieCardActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_head_right, "field 'llRight'", LinearLayout.class);
    target.tv_mine_card_bind = Utils.findRequiredViewAsType(source, R.id.tv_mine_card_bind, "field 'tv_mine_card_bind'", TextView.class);
  }

  @Override
  public void unbind() {
    MineMovieCardActivity target = this.target;
    // Clearing the saved target before nulling the fields makes a second unbind call throw here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivBack = null;
    target.tv_title = null;
    target.llRight = null;
    target.tv_mine_card_bind = null;
  }
}
