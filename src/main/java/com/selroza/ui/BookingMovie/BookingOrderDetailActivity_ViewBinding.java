/*
 * Connects BookingOrderDetailActivity's annotated fields to the views of its layout;
 * ButterKnife.bind(activity) finds this class by the target's class name plus "_ViewBinding". The
 * constructors look up each view by its resource id and store it in the matching field, and unbind
 * releases every reference again. Binding must happen after setContentView, because the lookups
 * search the already inflated hierarchy.
 */
package com.selroza.ui.BookingMovie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.ProgressViewTest;

public class BookingOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is held until unbind sets it to null, which marks this binding as
   * cleared.
   */
  private BookingOrderDetailActivity target;

  @UiThread
  public BookingOrderDetailActivity_ViewBinding(BookingOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingOrderDetailActivity_ViewBinding(BookingOrderDetailActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_booking_movie_order_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_booking_movie_order_detail_title, "field 'tv_booking_movie_order_detail_title'", TextView.class);
    target.tv_booking_movie_order_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_booking_movie_order_detail_content, "field 'tv_booking_movie_order_detail_content'", TextView.class);
    target.tv_booking_movie_order_detail_dEndAppointTime = Utils.findRequiredViewAsType(source, R.id.tv_booking_movie_order_detail_dEndAppointTime, "field 'tv_booking_movie_order_detail_dEndAppointTime'", TextView.class);
    target.tv_booking_movie_order_detail_iGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_booking_movie_order_detail_iGroupNum, "field 'tv_booking_movie_order_detail_iGroupNum'", TextView.class);
    target.tv_booking_movie_order_detail_iGroupNum_short = Utils.findRequiredViewAsType(source, R.id.tv_booking_movie_order_detail_iGroupNum_short, "field 'tv_booking_movie_order_detail_iGroupNum_short'", TextView.class);
    target.iv_booking_movie_order_detail_movie = Utils.findRequiredViewAsType(source, R.id.iv_booking_movie_order_detail_movie, "field 'iv_booking_movie_order_detail_movie'", TextView.class);
    target.iv_booking_movie_order_detail_date = Utils.findRequiredViewAsType(source, R.id.iv_booking_movie_order_detail_date, "field 'iv_booking_movie_order_detail_date'", TextView.class);
    target.iv_booking_movie_order_detail_time = Utils.findRequiredViewAsType(source, R.id.iv_booking_movie_order_detail_time, "field 'iv_booking_movie_order_detail_time'", TextView.class);
    target.iv_booking_movie_order_detail_cinema = Utils.findRequiredViewAsType(source, R.id.iv_booking_movie_order_detail_cinema, "field 'iv_booking_movie_order_detail_cinema'", TextView.class);
    target.iv_booking_movie_order_detail_address = Utils.findRequiredViewAsType(source, R.id.iv_booking_movie_order_detail_address, "field 'iv_booking_movie_order_detail_address'", TextView.class);
    // The custom progress view is requested as its own class, matching the type of the field
    // declared in the activity.
    target.pv_order_detail_step = Utils.findRequiredViewAsType(source, R.id.pv_order_detail_step, "field 'pv_order_detail_step'", ProgressViewTest.class);
    target.iv_booking_movie_order_detail_img = Utils.findRequiredViewAsType(source, R.id.iv_booking_movie_order_detail_img, "field 'iv_booking_movie_order_detail_img'", ImageView.class);
    target.tv_booking_movie_order_detail_iGroupNum_short_title = Utils.findRequiredViewAsType(source, R.id.tv_booking_movie_order_detail_iGroupNum_short_title, "field 'tv_booking_movie_order_detail_iGroupNum_short_title'", TextView.class);
    target.tv_booking_movie_order_detail_seat = Utils.findRequiredViewAsType(source, R.id.tv_booking_movie_order_detail_seat, "field 'tv_booking_movie_order_detail_seat'", TextView.class);
    target.iv_booking_movie_order_detail_cinema_info = Utils.findRequiredViewAsType(source, R.id.iv_booking_movie_order_detail_cinema_info, "field 'iv_booking_movie_order_detail_cinema_info'", ImageView.class);
    target.iv_booking_movie_order_detail_cinema_poi = Utils.findRequiredViewAsType(source, R.id.iv_booking_movie_order_detail_cinema_poi, "field 'iv_booking_movie_order_detail_cinema_poi'", ImageView.class);
    target.tv_booking_movie_detail_select = Utils.findRequiredViewAsType(source, R.id.tv_booking_movie_detail_select, "field 'tv_booking_movie_detail_select'", TextView.class);
    target.bt_booking_movie_detail_invite = Utils.findRequiredViewAsType(source, R.id.bt_booking_movie_detail_invite, "field 'bt_booking_movie_detail_invite'", TextView.class);
    target.iv_booking_movie_detail_time_tip = Utils.findRequiredViewAsType(source, R.id.iv_booking_movie_detail_time_tip, "field 'iv_booking_movie_detail_time_tip'", ImageView.class);
    target.tv_booking_movie_detail_msg = Utils.findRequiredViewAsType(source, R.id.tv_booking_movie_detail_msg, "field 'tv_booking_movie_detail_msg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so afterwards this binding keeps no reference to the
    // activity.
    this.target = null;

    // Nulling the fields drops the activity's references to its views. Any activity code that
    // touches them after this point sees null.
    target.ivBack = null;
    target.tv_title = null;
    target.tv_booking_movie_order_detail_title = null;
    target.tv_booking_movie_order_detail_content = null;
    target.tv_booking_movie_order_detail_dEndAppointTime = null;
    target.tv_booking_movie_order_detail_iGroupNum = null;
    target.tv_booking_movie_order_detail_iGroupNum_short = null;
    target.iv_booking_movie_order_detail_movie = null;
    target.iv_booking_movie_order_detail_date = null;
    target.iv_booking_movie_order_detail_time = null;
    target.iv_booking_movie_order_detail_cinema = null;
    target.iv_booking_movie_order_detail_address = null;
    target.pv_order_detail_step = null;
    target.iv_booking_movie_order_detail_img = null;
    target.tv_booking_movie_order_detail_iGroupNum_short_title = null;
    target.tv_booking_movie_order_detail_seat = null;
    target.iv_booking_movie_order_detail_cinema_info = null;
    target.iv_booking_movie_order_detail_cinema_poi = null;
    target.tv_booking_movie_detail_select = null;
    target.bt_booking_movie_detail_invite = null;
    target.iv_booking_movie_detail_time_tip = null;
    target.tv_booking_movie_detail_msg = null;
  }
}
