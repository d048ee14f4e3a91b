/*
 * Binds the four views the activity reads, looking each up by id under a root view and casting it
 * to the field's type, and clears them again on unbind.
 */
package com.selroza.ui.mine;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MineFilmReviewShareActivity_ViewBinding implements Unbinder {
  private MineFilmReviewShareActivity target;

  @UiThread
  public MineFilmReviewShareActivity_ViewBinding(MineFilmReviewShareActivity target) {
    // Without an explicit root the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineFilmReviewShareActivity_ViewBinding(MineFilmReviewShareActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MineFilmReviewShareActivity target = this.target;
    // A second unbind is rejected; target is dropped before the fields so the binding holds no
    // reference afterward.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivBack = null;
    target.tv_title = null;
  }
}
