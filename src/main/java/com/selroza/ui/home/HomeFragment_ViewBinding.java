/*
 * Binds the home fragment's views to its fields with ButterKnife: the constructor looks up each
 * view by id inside source, checks its type and stores it on target, and unbind later drops every
 * reference. The constructor must run after the fragment's layout is inflated, since every lookup
 * is required and fails with an exception naming the field when the id is missing or the view has
 * a different type. unbind may be called only once, and the target is held only between these two
 * calls.
 */
package com.selroza.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.SuperSwipeRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The id and the field name differ here (mBanner_home against mBanner); the quoted text only
    // appears in the failure message, so it names the field rather than the id.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner_home, "field 'mBanner'", Banner.class);
    target.ll_home_hot_film = Utils.findRequiredViewAsType(source, R.id.ll_home_hot_film, "field 'll_home_hot_film'", LinearLayout.class);
    target.ll_home_hot_book = Utils.findRequiredViewAsType(source, R.id.ll_home_hot_book, "field 'll_home_hot_book'", LinearLayout.class);
    target.tv_location_city_home = Utils.findRequiredViewAsType(source, R.id.tv_location_city_home, "field 'tv_location_city_home'", TextView.class);
    target.tv_hot_film_amount = Utils.findRequiredViewAsType(source, R.id.tv_hot_film_amount, "field 'tv_hot_film_amount'", TextView.class);
    target.tv_await_film_amount = Utils.findRequiredViewAsType(source, R.id.tv_await_film_amount, "field 'tv_await_film_amount'", TextView.class);
    // The field swipeRefreshLayout maps to id swipe_refresh, and the typed lookup requires the
    // layout to declare the app's own SuperSwipeRefreshLayout there, not a plain swipe layout.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SuperSwipeRefreshLayout.class);
    target.ll_hot_film_all = Utils.findRequiredViewAsType(source, R.id.ll_hot_film_all, "field 'll_hot_film_all'", LinearLayout.class);
    target.ll_await_film_all = Utils.findRequiredViewAsType(source, R.id.ll_await_film_all, "field 'll_await_film_all'", LinearLayout.class);
    target.ll_home_index = Utils.findRequiredViewAsType(source, R.id.ll_home_index, "field 'll_home_index'", LinearLayout.class);
    target.ll_home_activity = Utils.findRequiredViewAsType(source, R.id.ll_home_activity, "field 'll_home_activity'", LinearLayout.class);
    target.iv_hot_show_filmIcon_home_end = Utils.findRequiredViewAsType(source, R.id.iv_hot_show_filmIcon_home_end, "field 'iv_hot_show_filmIcon_home_end'", ImageView.class);
    target.tv_hot_show_filmIcon_home_all_end = Utils.findRequiredViewAsType(source, R.id.tv_hot_show_filmIcon_home_all_end, "field 'tv_hot_show_filmIcon_home_all_end'", TextView.class);
    target.iv_hot_book_filmIcon_home_end = Utils.findRequiredViewAsType(source, R.id.iv_hot_book_filmIcon_home_end, "field 'iv_hot_book_filmIcon_home_end'", ImageView.class);
    target.tv_hot_book_filmIcon_home_all_end = Utils.findRequiredViewAsType(source, R.id.tv_hot_book_filmIcon_home_all_end, "field 'tv_hot_book_filmIcon_home_all_end'", TextView.class);
    target.el_hot_book_filmIcon_home_end = Utils.findRequiredViewAsType(source, R.id.el_hot_book_filmIcon_home_end, "field 'el_hot_book_filmIcon_home_end'", RelativeLayout.class);
    target.rl_hot_show_filmIcon_home_end = Utils.findRequiredViewAsType(source, R.id.rl_hot_show_filmIcon_home_end, "field 'rl_hot_show_filmIcon_home_end'", RelativeLayout.class);
    target.ll_home_upload_order = Utils.findRequiredViewAsType(source, R.id.ll_home_upload_order, "field 'll_home_upload_order'", LinearLayout.class);
    // This is the only lookup without a type check, so the field receives a plain View and any
    // view class in the layout is accepted.
    target.v_home_upload_order_gap = Utils.findRequiredView(source, R.id.v_home_upload_order_gap, "field 'v_home_upload_order_gap'");
    target.v_home_top_bg = Utils.findRequiredViewAsType(source, R.id.v_home_top_bg, "field 'v_home_top_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before clearing, so the fields below can still be nulled after this.target
    // is reset.
    HomeFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be collected while the fragment object itself lives on;
    // any use of these fields after this point sees null.
    target.mBanner = null;
    target.ll_home_hot_film = null;
    target.ll_home_hot_book = null;
    target.tv_location_city_home = null;
    target.tv_hot_film_amount = null;
    target.tv_await_film_amount = null;
    target.swipeRefreshLayout = null;
    target.ll_hot_film_all = null;
    target.ll_await_film_all = null;
    target.ll_home_index = null;
    target.ll_home_activity = null;
    target.iv_hot_show_filmIcon_home_end = null;
    target.tv_hot_show_filmIcon_home_all_end = null;
    target.iv_hot_book_filmIcon_home_end = null;
    target.tv_hot_book_filmIcon_home_all_end = null;
    target.el_hot_book_filmIcon_home_end = null;
    target.rl_hot_show_filmIcon_home_end = null;
    target.ll_home_upload_order = null;
    target.v_home_upload_order_gap = null;
    target.v_home_top_bg = null;
  }
}
