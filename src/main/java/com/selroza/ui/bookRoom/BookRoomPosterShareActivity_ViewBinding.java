/*
 * Binds the poster screen's four views into the activity's fields through ButterKnife and clears
 * them again on unbind. Each lookup is required, so the layout must contain every listed id with
 * the matching view type.
 */
package com.selroza.ui.bookRoom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class BookRoomPosterShareActivity_ViewBinding implements Unbinder {
  private BookRoomPosterShareActivity target;

  public BookRoomPosterShareActivity_ViewBinding(BookRoomPosterShareActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public BookRoomPosterShareActivity_ViewBinding(BookRoomPosterShareActivity target, View source) {
    this.target = target;

    // Each lookup passes the field name, used in ButterKnife's error message when the id is
    // missing or of the wrong type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_book_room_poster_share = Utils.findRequiredViewAsType(source, R.id.iv_book_room_poster_share, "field 'iv_book_room_poster_share'", ImageView.class);
    target.ll_book_room_poster_share_share = Utils.findRequiredViewAsType(source, R.id.ll_book_room_poster_share_share, "field 'll_book_room_poster_share_share'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookRoomPosterShareActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's view references after unbinding.
    target.ivBack = null;
    target.tv_title = null;
    target.iv_book_room_poster_share = null;
    target.ll_book_room_poster_share_share = null;
  }
}
