/*
 * Binds and releases the four view fields BookRoomPayResultActivity uses: the title bar's back
 * icon and title, plus the share and order buttons. The constructor looks up each id under the
 * given root and throws if one is missing. unbind nulls the same four fields and throws if it is
 * called twice.
 */
package com.selroza.ui.bookRoom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class BookRoomPayResultActivity_ViewBinding implements Unbinder {
  private BookRoomPayResultActivity target;

  public BookRoomPayResultActivity_ViewBinding(BookRoomPayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookRoomPayResultActivity_ViewBinding(BookRoomPayResultActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_book_room_pay_success_share = Utils.findRequiredViewAsType(source, R.id.tv_book_room_pay_success_share, "field 'tv_book_room_pay_success_share'", TextView.class);
    target.tv_book_room_pay_success_order = Utils.findRequiredViewAsType(source, R.id.tv_book_room_pay_success_order, "field 'tv_book_room_pay_success_order'", TextView.class);
  }

  @Override
  public void unbind() {
    BookRoomPayResultActivity target = this.target;
    // The target is cleared before the fields, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.tv_book_room_pay_success_share = null;
    target.tv_book_room_pay_success_order = null;
  }
}
