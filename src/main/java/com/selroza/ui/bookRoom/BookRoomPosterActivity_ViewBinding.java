/*
 * Binds and releases the nine view fields of BookRoomPosterActivity. These are the title bar's
 * back icon and title; the poster's avatar, title, subtitle, validity text and share image; the
 * bottom button; and the edit row. The one-argument constructor searches the activity's decor
 * view, and each lookup throws, naming the field, when its id is absent or the view has another
 * type. unbind nulls the same nine fields and throws if it is called a second time.
 */
package com.selroza.ui.bookRoom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class BookRoomPosterActivity_ViewBinding implements Unbinder {
  private BookRoomPosterActivity target;

  public BookRoomPosterActivity_ViewBinding(BookRoomPosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookRoomPosterActivity_ViewBinding(BookRoomPosterActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_book_room_poster_userIcon = Utils.findRequiredViewAsType(source, R.id.iv_book_room_poster_userIcon, "field 'iv_book_room_poster_userIcon'", ImageView.class);
    // The poster title label is bound as TextView despite its iv prefix. The activity both writes
    // it and reads it back when returning the title.
    target.iv_book_room_poster_title = Utils.findRequiredViewAsType(source, R.id.iv_book_room_poster_title, "field 'iv_book_room_poster_title'", TextView.class);
    target.iv_book_room_poster_sunTitle = Utils.findRequiredViewAsType(source, R.id.iv_book_room_poster_sunTitle, "field 'iv_book_room_poster_sunTitle'", TextView.class);
    target.iv_book_room_poster_validity = Utils.findRequiredViewAsType(source, R.id.iv_book_room_poster_validity, "field 'iv_book_room_poster_validity'", TextView.class);
    target.iv_book_room_poster_sShareImageUrl = Utils.findRequiredViewAsType(source, R.id.iv_book_room_poster_sShareImageUrl, "field 'iv_book_room_poster_sShareImageUrl'", ImageView.class);
    target.tv_book_room_poster_bottom = Utils.findRequiredViewAsType(source, R.id.tv_book_room_poster_bottom, "field 'tv_book_room_poster_bottom'", TextView.class);
    target.ll_book_room_poster_edit = Utils.findRequiredViewAsType(source, R.id.ll_book_room_poster_edit, "field 'll_book_room_poster_edit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookRoomPosterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw at the null check above.
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.iv_book_room_poster_userIcon = null;
    target.iv_book_room_poster_title = null;
    target.iv_book_room_poster_sunTitle = null;
    target.iv_book_room_poster_validity = null;
    target.iv_book_room_poster_sShareImageUrl = null;
    target.tv_book_room_poster_bottom = null;
    target.ll_book_room_poster_edit = null;
  }
}
