/*
 * Binds BookingMovieOrderListActivity's five annotated view fields to their layout views on
 * construction and clears them again in unbind. It is the helper that ButterKnife.bind(this) uses
 * for that activity.
 */
package com.selroza.ui.BookingMovie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.SuperSwipeRefreshLayout;

public class BookingMovieOrderListActivity_ViewBinding implements Unbinder {
  private BookingMovieOrderListActivity target;

  @UiThread
  public BookingMovieOrderListActivity_ViewBinding(BookingMovieOrderListActivity target) {
    // With only the activity given, views are searched under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingMovieOrderListActivity_ViewBinding(BookingMovieOrderListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when a view is missing or
    // has the wrong type, so a layout change fails at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lv_booking_movie_order_list = Utils.findRequiredViewAsType(source, R.id.lv_booking_movie_order_list, "field 'lv_booking_movie_order_list'", ListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SuperSwipeRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingMovieOrderListActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.lv_booking_movie_order_list = null;
    target.swipeRefreshLayout = null;
    target.ll_empty = null;
  }
}
