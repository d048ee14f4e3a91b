/*
 * Connects the views of the seat selection layout to fields of a FilmSeatTableSelectActivity and
 * later clears them. The one-argument constructor uses the activity's window decor view as the
 * root. The two-argument constructor looks up each id under a root, checks it against the field's
 * type and assigns it. unbind may run once; it drops the activity and nulls every field it bound.
 */
package com.selroza.ui.film;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.SeatTable;
import com.wang.avi.AVLoadingIndicatorView;

public class FilmSeatTableSelectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null value marks the bindings as cleared.
   */
  private FilmSeatTableSelectActivity target;

  /**
   * The content layout must already be set on the window, otherwise the required lookups below
   * fail.
   */
  public FilmSeatTableSelectActivity_ViewBinding(FilmSeatTableSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilmSeatTableSelectActivity_ViewBinding(FilmSeatTableSelectActivity target, View source) {
    this.target = target;

    // A missing id or a view of a different class raises an exception naming the quoted field. The
    // seat view must therefore be a SeatTable in the layout.
    target.seatTableView = Utils.findRequiredViewAsType(source, R.id.seatView, "field 'seatTableView'", SeatTable.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.movieName = Utils.findRequiredViewAsType(source, R.id.tv_cinema_film_name, "field 'movieName'", TextView.class);
    target.beginTime = Utils.findRequiredViewAsType(source, R.id.tv_cinema_film_time, "field 'beginTime'", TextView.class);
    target.sessionSelectll = Utils.findRequiredViewAsType(source, R.id.ll_seat_session_select, "field 'sessionSelectll'", LinearLayout.class);
    target.seatSelectll = Utils.findRequiredViewAsType(source, R.id.ll_seat_select, "field 'seatSelectll'", LinearLayout.class);
    target.buttonSeatSelect = Utils.findRequiredViewAsType(source, R.id.bt_confirm_seat_select, "field 'buttonSeatSelect'", Button.class);
    target.changeSession = Utils.findRequiredViewAsType(source, R.id.tv_cinema_change_session, "field 'changeSession'", TextView.class);
    target.sessionScroll = Utils.findRequiredViewAsType(source, R.id.sv_seat_session_select, "field 'sessionScroll'", HorizontalScrollView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.seat_loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.priceArea = Utils.findRequiredViewAsType(source, R.id.ll_arArea, "field 'priceArea'", LinearLayout.class);
    target.iv_cinema_change_session = Utils.findRequiredViewAsType(source, R.id.iv_cinema_change_session, "field 'iv_cinema_change_session'", ImageView.class);
    target.iv_seat_arArea_sold = Utils.findRequiredViewAsType(source, R.id.iv_seat_arArea_sold, "field 'iv_seat_arArea_sold'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The activity is kept in a local because the field is cleared before the views are nulled.
    FilmSeatTableSelectActivity target = this.target;
    // A second unbind call fails here rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls must match the constructor's assignments so that no view stays reachable through
    // the activity.
    target.seatTableView = null;
    target.ivBack = null;
    target.title = null;
    target.movieName = null;
    target.beginTime = null;
    target.sessionSelectll = null;
    target.seatSelectll = null;
    target.buttonSeatSelect = null;
    target.changeSession = null;
    target.sessionScroll = null;
    target.loading = null;
    target.priceArea = null;
    target.iv_cinema_change_session = null;
    target.iv_seat_arArea_sold = null;
  }
}
