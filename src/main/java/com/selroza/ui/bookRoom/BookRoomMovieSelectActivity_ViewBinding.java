/*
 * Binds the views of BookRoomMovieSelectActivity's layout to that activity's fields, and later
 * clears them. The constructor looks up each view by its resource id under a source view and
 * writes it into the matching field of the target. By default the source is the window's decor
 * view. unbind then nulls every one of those fields and drops its own reference to the target.
 * Construct this only after the activity's content view is set, and call unbind at most once per
 * instance.
 */
package com.selroza.ui.bookRoom;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

/**
 * Implementing Unbinder lets the caller keep this object and release the bindings later through a
 * single call.
 */
public class BookRoomMovieSelectActivity_ViewBinding implements Unbinder {
  /**
   * This reference is what unbind reaches the fields through, and it becomes null after unbind. A
   * null value is how a second unbind call is detected.
   */
  private BookRoomMovieSelectActivity target;

  /**
   * This convenience form searches from the activity's decor view, so any view in the window's
   * content can be found.
   */
  public BookRoomMovieSelectActivity_ViewBinding(BookRoomMovieSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is independent, so their order does not matter. findRequiredViewAsType throws if
   * the id is not found under source or the view is not of the given class. The quoted field text
   * is what that exception message names.
   */
  public BookRoomMovieSelectActivity_ViewBinding(BookRoomMovieSelectActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_book_movie_movie_select_groomMovie = Utils.findRequiredViewAsType(source, R.id.ll_book_movie_movie_select_groomMovie, "field 'll_book_movie_movie_select_groomMovie'", LinearLayout.class);
    target.ll_book_room_movie_InTheSale = Utils.findRequiredViewAsType(source, R.id.ll_book_room_movie_InTheSale, "field 'll_book_room_movie_InTheSale'", LinearLayout.class);
    target.tv_book_room_movie_InTheSale = Utils.findRequiredViewAsType(source, R.id.tv_book_room_movie_InTheSale, "field 'tv_book_room_movie_InTheSale'", TextView.class);
    // findRequiredView is used without a class, so this field receives the view as a plain View
    // with no cast.
    target.v_book_room_movie_InTheSale = Utils.findRequiredView(source, R.id.v_book_room_movie_InTheSale, "field 'v_book_room_movie_InTheSale'");
    target.ll_book_room_movie_OpenToBooking = Utils.findRequiredViewAsType(source, R.id.ll_book_room_movie_OpenToBooking, "field 'll_book_room_movie_OpenToBooking'", LinearLayout.class);
    target.tv_book_room_movie_OpenToBooking = Utils.findRequiredViewAsType(source, R.id.tv_book_room_movie_OpenToBooking, "field 'tv_book_room_movie_OpenToBooking'", TextView.class);
    target.v_book_room_movie_OpenToBooking = Utils.findRequiredView(source, R.id.v_book_room_movie_OpenToBooking, "field 'v_book_room_movie_OpenToBooking'");
    target.lv_book_room_select_movie = Utils.findRequiredViewAsType(source, R.id.lv_book_room_select_movie, "field 'lv_book_room_select_movie'", ListView.class);
    target.lv_book_room_select_movie_search = Utils.findRequiredViewAsType(source, R.id.lv_book_room_select_movie_search, "field 'lv_book_room_select_movie_search'", ListView.class);
    target.et_movie_search_book_room = Utils.findRequiredViewAsType(source, R.id.et_movie_search_book_room, "field 'et_movie_search_book_room'", EditText.class);
    target.ll_book_room_movie_select = Utils.findRequiredViewAsType(source, R.id.ll_book_room_movie_select, "field 'll_book_room_movie_select'", LinearLayout.class);
    target.fl_book_room_select_movie_search = Utils.findRequiredViewAsType(source, R.id.fl_book_room_select_movie_search, "field 'fl_book_room_select_movie_search'", FrameLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_book_room_select_movie = Utils.findRequiredViewAsType(source, R.id.ll_book_room_select_movie, "field 'll_book_room_select_movie'", LinearLayout.class);
    target.ll_book_movie_movie_select_groomMovie_lay = Utils.findRequiredViewAsType(source, R.id.ll_book_movie_movie_select_groomMovie_lay, "field 'll_book_movie_movie_select_groomMovie_lay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so its fields can still be cleared after this.target
    // is set to null.
    BookRoomMovieSelectActivity target = this.target;
    // A repeated unbind fails loudly here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity no longer holds
    // references to these views.
    target.ivBack = null;
    target.tv_title = null;
    target.ll_book_movie_movie_select_groomMovie = null;
    target.ll_book_room_movie_InTheSale = null;
    target.tv_book_room_movie_InTheSale = null;
    target.v_book_room_movie_InTheSale = null;
    target.ll_book_room_movie_OpenToBooking = null;
    target.tv_book_room_movie_OpenToBooking = null;
    target.v_book_room_movie_OpenToBooking = null;
    target.lv_book_room_select_movie = null;
    target.lv_book_room_select_movie_search = null;
    target.et_movie_search_book_room = null;
    target.ll_book_room_movie_select = null;
    target.fl_book_room_select_movie_search = null;
    target.ll_empty = null;
    target.ll_book_room_select_movie = null;
    target.ll_book_movie_movie_select_groomMovie_lay = null;
  }
}
