/*
 * Connects the activity's view fields to its layout. The constructor finds each required view by
 * id in a source view and assigns it to the matching field. When built from the activity alone,
 * the source is the window's decor view. unbind clears the stored target and sets every bound
 * field back to null, so the activity's views cannot be used after unbinding.
 */
package com.selroza.ui.BookingMovie;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class BookingMovieTicketInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is null once unbind has run, which is how a second unbind
   * call is detected.
   */
  private BookingMovieTicketInfoActivity target;

  /**
   * Looks up views in the window's decor view, so the layout must already be set, as onCreate does
   * by calling setContentView before bind.
   */
  public BookingMovieTicketInfoActivity_ViewBinding(BookingMovieTicketInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call fails with an error naming the field if the id is missing
   * from source or the view has another type. Binding therefore stops at the first absent view.
   */
  public BookingMovieTicketInfoActivity_ViewBinding(BookingMovieTicketInfoActivity target,
      View source) {
    this.target = target;

    // This is the one field whose resource id, iv_head_back, differs from its field name.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_booking_movie_icon_filmIcon = Utils.findRequiredViewAsType(source, R.id.iv_booking_movie_icon_filmIcon, "field 'iv_booking_movie_icon_filmIcon'", ImageView.class);
    target.tv_booking_movie_film_name = Utils.findRequiredViewAsType(source, R.id.tv_booking_movie_film_name, "field 'tv_booking_movie_film_name'", TextView.class);
    target.tv_booking_movie_film_time = Utils.findRequiredViewAsType(source, R.id.tv_booking_movie_film_time, "field 'tv_booking_movie_film_time'", TextView.class);
    target.tv_booking_movie_film_seat = Utils.findRequiredViewAsType(source, R.id.tv_booking_movie_film_seat, "field 'tv_booking_movie_film_seat'", TextView.class);
    target.tv_booking_movie_cinema_name = Utils.findRequiredViewAsType(source, R.id.tv_booking_movie_cinema_name, "field 'tv_booking_movie_cinema_name'", TextView.class);
    target.tv_booking_movie_cinema_pois = Utils.findRequiredViewAsType(source, R.id.tv_booking_movie_cinema_pois, "field 'tv_booking_movie_cinema_pois'", TextView.class);
    target.iv_booking_movie_ticket_code_tiket_maked = Utils.findRequiredViewAsType(source, R.id.iv_booking_movie_ticket_code_tiket_maked, "field 'iv_booking_movie_ticket_code_tiket_maked'", ImageView.class);
    target.tv_movie_ticket_order_detail_ticket_code = Utils.findRequiredViewAsType(source, R.id.tv_movie_ticket_order_detail_ticket_code, "field 'tv_movie_ticket_order_detail_ticket_code'", TextView.class);
    target.tv_movie_ticket_order_detail_ticket_verification_code = Utils.findRequiredViewAsType(source, R.id.tv_movie_ticket_order_detail_ticket_verification_code, "field 'tv_movie_ticket_order_detail_ticket_verification_code'", TextView.class);
    target.iv_order_detail_cinema_info = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_cinema_info, "field 'iv_order_detail_cinema_info'", ImageView.class);
    target.iv_order_detail_cinema_poi = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_cinema_poi, "field 'iv_order_detail_cinema_poi'", ImageView.class);
    target.iv_booking_movie_ticket_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_booking_movie_ticket_right_arrow, "field 'iv_booking_movie_ticket_right_arrow'", ImageView.class);
    target.iv_booking_movie_ticket_left_arrow = Utils.findRequiredViewAsType(source, R.id.iv_booking_movie_ticket_left_arrow, "field 'iv_booking_movie_ticket_left_arrow'", ImageView.class);
    target.tv_booking_movie_order_detail_index = Utils.findRequiredViewAsType(source, R.id.tv_booking_movie_order_detail_index, "field 'tv_booking_movie_order_detail_index'", TextView.class);
    // Marker image that setCode shows or hides depending on whether a code has been used.
    target.iv_movie_ticket_film_ticket_detail_palyover = Utils.findRequiredViewAsType(source, R.id.iv_movie_ticket_film_ticket_detail_palyover, "field 'iv_movie_ticket_film_ticket_detail_palyover'", ImageView.class);
    target.tv_movie_ticket_order_detail_ticket_code_title = Utils.findRequiredViewAsType(source, R.id.tv_movie_ticket_order_detail_ticket_code_title, "field 'tv_movie_ticket_order_detail_ticket_code_title'", TextView.class);
    target.tv_movie_ticket_order_detail_ticket_verification_code_title = Utils.findRequiredViewAsType(source, R.id.tv_movie_ticket_order_detail_ticket_verification_code_title, "field 'tv_movie_ticket_order_detail_ticket_verification_code_title'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied locally and the field is cleared before the views are nulled. This
    // makes any later unbind call throw, while the copy is still used to reset the views.
    BookingMovieTicketInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset here. Any activity code that touches these
    // views after unbind will meet null.
    target.ivBack = null;
    target.tv_title = null;
    target.iv_booking_movie_icon_filmIcon = null;
    target.tv_booking_movie_film_name = null;
    target.tv_booking_movie_film_time = null;
    target.tv_booking_movie_film_seat = null;
    target.tv_booking_movie_cinema_name = null;
    target.tv_booking_movie_cinema_pois = null;
    target.iv_booking_movie_ticket_code_tiket_maked = null;
    target.tv_movie_ticket_order_detail_ticket_code = null;
    target.tv_movie_ticket_order_detail_ticket_verification_code = null;
    target.iv_order_detail_cinema_info = null;
    target.iv_order_detail_cinema_poi = null;
    target.iv_booking_movie_ticket_right_arrow = null;
    target.iv_booking_movie_ticket_left_arrow = null;
    target.tv_booking_movie_order_detail_index = null;
    target.iv_movie_ticket_film_ticket_detail_palyover = null;
    target.tv_movie_ticket_order_detail_ticket_code_title = null;
    target.tv_movie_ticket_order_detail_ticket_verification_code_title = null;
  }
}
