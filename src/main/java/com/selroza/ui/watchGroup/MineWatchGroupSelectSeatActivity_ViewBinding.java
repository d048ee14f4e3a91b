/*
 * Binds the views that MineWatchGroupSelectSeatActivity declares with @BindView, looking each one
 * up by ID under a source view. The one-argument constructor uses the activity's decor view as
 * that source. Each lookup requires the view to exist and to have the given type, and the field
 * name is passed along for error messages. unbind nulls the same eight fields and clears its
 * target. Calling unbind a second time therefore throws IllegalStateException.
 */
package com.selroza.ui.watchGroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.WatchGroupSeatTable;

public class MineWatchGroupSelectSeatActivity_ViewBinding implements Unbinder {
  private MineWatchGroupSelectSeatActivity target;

  @UiThread
  public MineWatchGroupSelectSeatActivity_ViewBinding(MineWatchGroupSelectSeatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineWatchGroupSelectSeatActivity_ViewBinding(MineWatchGroupSelectSeatActivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_mine_watch_group_seat_select = Utils.findRequiredViewAsType(source, R.id.ll_mine_watch_group_seat_select, "field 'll_mine_watch_group_seat_select'", LinearLayout.class);
    target.bt_watch_group_seat_select = Utils.findRequiredViewAsType(source, R.id.bt_watch_group_seat_select, "field 'bt_watch_group_seat_select'", TextView.class);
    target.seatTableView = Utils.findRequiredViewAsType(source, R.id.group_select_seatTable, "field 'seatTableView'", WatchGroupSeatTable.class);
    target.tv_group_select_seat_sMovieName = Utils.findRequiredViewAsType(source, R.id.tv_group_select_seat_sMovieName, "field 'tv_group_select_seat_sMovieName'", TextView.class);
    target.tv_group_select_seat_date = Utils.findRequiredViewAsType(source, R.id.tv_group_select_seat_date, "field 'tv_group_select_seat_date'", TextView.class);
    target.sv_mine_watch_group_seat_select = Utils.findRequiredViewAsType(source, R.id.sv_mine_watch_group_seat_select, "field 'sv_mine_watch_group_seat_select'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineWatchGroupSelectSeatActivity target = this.target;
    // The target is cleared on the first unbind, which makes a repeated call detectable here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.ll_mine_watch_group_seat_select = null;
    target.bt_watch_group_seat_select = null;
    target.seatTableView = null;
    target.tv_group_select_seat_sMovieName = null;
    target.tv_group_select_seat_date = null;
    target.sv_mine_watch_group_seat_select = null;
  }
}
