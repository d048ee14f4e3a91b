/*
 * Wires MovieGroupFragment's list, refresh layout and empty-state views to their layout ids when
 * ButterKnife.bind is called, and clears them again on unbind. Each lookup throws if the id is
 * missing or the view has another type, so the layout must keep all four.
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
import com.selroza.ui.view.SuperSwipeRefreshLayout;

public class MovieGroupFragment_ViewBinding implements Unbinder {
  private MovieGroupFragment target;

  @UiThread
  public MovieGroupFragment_ViewBinding(MovieGroupFragment target, View source) {
    this.target = target;

    target.lv_mine_watch_group = Utils.findRequiredViewAsType(source, R.id.lv_mine_watch_group, "field 'lv_mine_watch_group'", ListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SuperSwipeRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieGroupFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_mine_watch_group = null;
    target.swipeRefreshLayout = null;
    target.ll_empty = null;
    target.iv_empty = null;
  }
}
