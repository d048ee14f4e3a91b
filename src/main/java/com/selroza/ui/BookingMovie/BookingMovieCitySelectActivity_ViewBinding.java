/*
 * Connects BookingMovieCitySelectActivity's view fields to the views in its layout. The
 * constructor looks up each id under a root view, checks its type and assigns it to the matching
 * field, and unbind later sets every one of those fields back to null. The binding holds the
 * activity until unbind, which may be called once. Fields appear in the same order in both
 * methods, so adding a view means adding a line to each.
 */
package com.selroza.ui.BookingMovie;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class BookingMovieCitySelectActivity_ViewBinding implements Unbinder {
  private BookingMovieCitySelectActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public BookingMovieCitySelectActivity_ViewBinding(BookingMovieCitySelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view that contains all the ids below; lookups search only beneath it.
   */
  public BookingMovieCitySelectActivity_ViewBinding(BookingMovieCitySelectActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent under source or the view is not of the given class, so any layout used with this
    // activity must contain all of these views.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // gv_booking_movie_city is bound as a ListView, so its field on the activity must be declared
    // with a type that a ListView can be assigned to.
    target.gv_booking_movie_city = Utils.findRequiredViewAsType(source, R.id.gv_booking_movie_city, "field 'gv_booking_movie_city'", ListView.class);
    target.iv_booking_movie_city_select = Utils.findRequiredViewAsType(source, R.id.iv_booking_movie_city_select, "field 'iv_booking_movie_city_select'", ImageView.class);
    target.rl_booking_movie_cinema = Utils.findRequiredViewAsType(source, R.id.rl_booking_movie_cinema, "field 'rl_booking_movie_cinema'", RelativeLayout.class);
    target.rl_booking_movie_city = Utils.findRequiredViewAsType(source, R.id.rl_booking_movie_city, "field 'rl_booking_movie_city'", RelativeLayout.class);
    target.lv_booking_movie_cinema = Utils.findRequiredViewAsType(source, R.id.lv_booking_movie_cinema, "field 'lv_booking_movie_cinema'", ListView.class);
    target.iv_booking_cinema_select_order = Utils.findRequiredViewAsType(source, R.id.iv_booking_cinema_select_order, "field 'iv_booking_cinema_select_order'", ImageView.class);
    target.iv_booking_city_select_order = Utils.findRequiredViewAsType(source, R.id.iv_booking_city_select_order, "field 'iv_booking_city_select_order'", ImageView.class);
    target.iv_booking_movie_city_back = Utils.findRequiredViewAsType(source, R.id.iv_booking_movie_city_back, "field 'iv_booking_movie_city_back'", ImageView.class);
    target.iv_booking_movie_city_name = Utils.findRequiredViewAsType(source, R.id.iv_booking_movie_city_name, "field 'iv_booking_movie_city_name'", TextView.class);
    target.ll_booking_movie_cinema = Utils.findRequiredViewAsType(source, R.id.ll_booking_movie_cinema, "field 'll_booking_movie_cinema'", LinearLayout.class);
    // BottomDrawerLayout and BookingMovieSideLetterBar are view classes of this package, so the
    // layout's views for these ids must be instances of them.
    target.booking_movie_bottomDrawer_city = Utils.findRequiredViewAsType(source, R.id.booking_movie_bottomDrawer_city, "field 'booking_movie_bottomDrawer_city'", BottomDrawerLayout.class);
    target.booking_movie_bottomDrawer_cinema = Utils.findRequiredViewAsType(source, R.id.booking_movie_bottomDrawer_cinema, "field 'booking_movie_bottomDrawer_cinema'", BottomDrawerLayout.class);
    target.rl_booking_movie_single_cinema = Utils.findRequiredViewAsType(source, R.id.rl_booking_movie_single_cinema, "field 'rl_booking_movie_single_cinema'", RelativeLayout.class);
    target.lv_booking_movie_single_cinema = Utils.findRequiredViewAsType(source, R.id.lv_booking_movie_single_cinema, "field 'lv_booking_movie_single_cinema'", ListView.class);
    target.iv_booking_movie_single_city_name = Utils.findRequiredViewAsType(source, R.id.iv_booking_movie_single_city_name, "field 'iv_booking_movie_single_city_name'", TextView.class);
    target.iv_booking_single_cinema_select_order = Utils.findRequiredViewAsType(source, R.id.iv_booking_single_cinema_select_order, "field 'iv_booking_single_cinema_select_order'", ImageView.class);
    target.mLetterBar = Utils.findRequiredViewAsType(source, R.id.side_letter_bar_booking_movie, "field 'mLetterBar'", BookingMovieSideLetterBar.class);
    target.overlay = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay_booking_movie, "field 'overlay'", TextView.class);
    target.listview_all_city_booking_movie = Utils.findRequiredViewAsType(source, R.id.listview_all_city_booking_movie, "field 'listview_all_city_booking_movie'", ListView.class);
    target.booking_movie_bottomDrawer_city_py = Utils.findRequiredViewAsType(source, R.id.booking_movie_bottomDrawer_city_py, "field 'booking_movie_bottomDrawer_city_py'", BottomDrawerLayout.class);
    target.iv_booking_city_py_select_order = Utils.findRequiredViewAsType(source, R.id.iv_booking_city_py_select_order, "field 'iv_booking_city_py_select_order'", ImageView.class);
    target.iv_booking_city_select_order_empty = Utils.findRequiredViewAsType(source, R.id.iv_booking_city_select_order_empty, "field 'iv_booking_city_select_order_empty'", ImageView.class);
    target.iv_booking_movie_single_city_back = Utils.findRequiredViewAsType(source, R.id.iv_booking_movie_single_city_back, "field 'iv_booking_movie_single_city_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    BookingMovieCitySelectActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is already null
    // after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so the binding itself no longer keeps the activity
    // reachable.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so any use of these fields
    // after unbind throws NullPointerException.
    target.ivBack = null;
    target.tv_title = null;
    target.gv_booking_movie_city = null;
    target.iv_booking_movie_city_select = null;
    target.rl_booking_movie_cinema = null;
    target.rl_booking_movie_city = null;
    target.lv_booking_movie_cinema = null;
    target.iv_booking_cinema_select_order = null;
    target.iv_booking_city_select_order = null;
    target.iv_booking_movie_city_back = null;
    target.iv_booking_movie_city_name = null;
    target.ll_booking_movie_cinema = null;
    target.booking_movie_bottomDrawer_city = null;
    target.booking_movie_bottomDrawer_cinema = null;
    target.rl_booking_movie_single_cinema = null;
    target.lv_booking_movie_single_cinema = null;
    target.iv_booking_movie_single_city_name = null;
    target.iv_booking_single_cinema_select_order = null;
    target.mLetterBar = null;
    target.overlay = null;
    target.listview_all_city_booking_movie = null;
    target.booking_movie_bottomDrawer_city_py = null;
    target.iv_booking_city_py_select_order = null;
    target.iv_booking_city_select_order_empty = null;
    target.iv_booking_movie_single_city_back = null;
  }
}
