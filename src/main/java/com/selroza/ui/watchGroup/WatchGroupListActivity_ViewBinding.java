/*
 * Fills the seven bound view fields of WatchGroupListActivity, including the list, refresh layout,
 * scroll view and empty-state views, by looking each id up in a source view and casting it to the
 * field's type. unbind sets them all back to null.
 */
package com.selroza.ui.watchGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.SuperSwipeRefreshLayout;

public class WatchGroupListActivity_ViewBinding implements Unbinder {
  private WatchGroupListActivity target;

  public WatchGroupListActivity_ViewBinding(WatchGroupListActivity target) {
    // With no source given, it uses the window's decor view, so the content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public WatchGroupListActivity_ViewBinding(WatchGroupListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lv_watch_group_list = Utils.findRequiredViewAsType(source, R.id.lv_watch_group_list, "field 'lv_watch_group_list'", ListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SuperSwipeRefreshLayout.class);
    target.sv_watch_group_list = Utils.findRequiredViewAsType(source, R.id.sv_watch_group_list, "field 'sv_watch_group_list'", ScrollView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    WatchGroupListActivity target = this.target;
    // target is set to null before the fields are cleared, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.lv_watch_group_list = null;
    target.swipeRefreshLayout = null;
    target.sv_watch_group_list = null;
    target.ll_empty = null;
    target.iv_empty = null;
  }
}
