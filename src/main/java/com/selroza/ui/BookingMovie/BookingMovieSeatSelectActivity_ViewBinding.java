/*
 * Connects the seat-select screen's nine view fields to views looked up by id, and clears them
 * again on unbind. The one-argument constructor uses the activity's window as the search root. The
 * other constructor fills each field with a required, type-checked lookup, so the layout must be
 * set first.
 */
package com.selroza.ui.BookingMovie;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.SeatTable;

public class BookingMovieSeatSelectActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a later unbind then throws.
   */
  private BookingMovieSeatSelectActivity target;

  public BookingMovieSeatSelectActivity_ViewBinding(BookingMovieSeatSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookingMovieSeatSelectActivity_ViewBinding(BookingMovieSeatSelectActivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Here the field name and the layout id differ: the seat table is found under
    // booking_movie_select_seatTable and must be a SeatTable.
    target.seatTableView = Utils.findRequiredViewAsType(source, R.id.booking_movie_select_seatTable, "field 'seatTableView'", SeatTable.class);
    // The confirm control is bound as a TextView, so the layout view must be a TextView or a
    // subclass of it.
    target.bt_watch_group_seat_select = Utils.findRequiredViewAsType(source, R.id.bt_watch_group_seat_select, "field 'bt_watch_group_seat_select'", TextView.class);
    target.sv_mine_watch_group_seat_select = Utils.findRequiredViewAsType(source, R.id.sv_mine_watch_group_seat_select, "field 'sv_mine_watch_group_seat_select'", HorizontalScrollView.class);
    target.ll_mine_watch_group_seat_select = Utils.findRequiredViewAsType(source, R.id.ll_mine_watch_group_seat_select, "field 'll_mine_watch_group_seat_select'", LinearLayout.class);
    target.tv_group_select_seat_sMovieName = Utils.findRequiredViewAsType(source, R.id.tv_group_select_seat_sMovieName, "field 'tv_group_select_seat_sMovieName'", TextView.class);
    target.tv_group_select_seat_date = Utils.findRequiredViewAsType(source, R.id.tv_group_select_seat_date, "field 'tv_group_select_seat_date'", TextView.class);
    target.tv_group_select_seat_time = Utils.findRequiredViewAsType(source, R.id.tv_group_select_seat_time, "field 'tv_group_select_seat_time'", TextView.class);
  }

  @Override
  public void unbind() {
    BookingMovieSeatSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that only the first unbind does the work.
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.seatTableView = null;
    target.bt_watch_group_seat_select = null;
    target.sv_mine_watch_group_seat_select = null;
    target.ll_mine_watch_group_seat_select = null;
    target.tv_group_select_seat_sMovieName = null;
    target.tv_group_select_seat_date = null;
    target.tv_group_select_seat_time = null;
  }
}
