/*
 * Connects the pay-loading screen's eleven view fields to views looked up by id, and clears them
 * again. The one-argument constructor searches the activity's whole window and passes that root to
 * the two-argument one, which fills each field in turn. unbind drops the held activity and then
 * sets every field to null. The layout must already be set on the activity before binding, because
 * each lookup is required.
 */
package com.selroza.ui.BookingMovie;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class BookingMoviePayLoadingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private BookingMoviePayLoadingActivity target;

  public BookingMoviePayLoadingActivity_ViewBinding(BookingMoviePayLoadingActivity target) {
    // The window's decor view is the root of everything shown, so every id in the activity's
    // layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public BookingMoviePayLoadingActivity_ViewBinding(BookingMoviePayLoadingActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted field name is used in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_booking_movie_pay_status_loading = Utils.findRequiredViewAsType(source, R.id.iv_booking_movie_pay_status_loading, "field 'iv_booking_movie_pay_status_loading'", ImageView.class);
    target.tv_booking_movie_pay_status_payPrice = Utils.findRequiredViewAsType(source, R.id.tv_booking_movie_pay_status_payPrice, "field 'tv_booking_movie_pay_status_payPrice'", TextView.class);
    target.tv_booking_movie_pay_status_movie = Utils.findRequiredViewAsType(source, R.id.tv_booking_movie_pay_status_movie, "field 'tv_booking_movie_pay_status_movie'", TextView.class);
    target.tv_booking_movie_pay_status_city = Utils.findRequiredViewAsType(source, R.id.tv_booking_movie_pay_status_city, "field 'tv_booking_movie_pay_status_city'", TextView.class);
    target.tv_booking_movie_pay_status_cinema = Utils.findRequiredViewAsType(source, R.id.tv_booking_movie_pay_status_cinema, "field 'tv_booking_movie_pay_status_cinema'", TextView.class);
    target.tv_booking_movie_pay_status_date = Utils.findRequiredViewAsType(source, R.id.tv_booking_movie_pay_status_date, "field 'tv_booking_movie_pay_status_date'", TextView.class);
    target.tv_booking_movie_pay_status_time = Utils.findRequiredViewAsType(source, R.id.tv_booking_movie_pay_status_time, "field 'tv_booking_movie_pay_status_time'", TextView.class);
    target.tv_booking_movie_pay_status_pay = Utils.findRequiredViewAsType(source, R.id.tv_booking_movie_pay_status_pay, "field 'tv_booking_movie_pay_status_pay'", TextView.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookingMoviePayLoadingActivity target = this.target;
    // Checking and clearing the reference before touching the fields makes a second unbind fail
    // with this exception instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.iv_booking_movie_pay_status_loading = null;
    target.tv_booking_movie_pay_status_payPrice = null;
    target.tv_booking_movie_pay_status_movie = null;
    target.tv_booking_movie_pay_status_city = null;
    target.tv_booking_movie_pay_status_cinema = null;
    target.tv_booking_movie_pay_status_date = null;
    target.tv_booking_movie_pay_status_time = null;
    target.tv_booking_movie_pay_status_pay = null;
    target.ll_head = null;
  }
}
