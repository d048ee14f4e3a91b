/*
 * Binds the refund-result screen's back icon, title and OK text into the activity through
 * ButterKnife and nulls them on unbind. Each id must be in the layout with the listed type, and
 * unbinding twice throws.
 */
package com.selroza.ui.bookRoom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class BookRoomRefundResultActivity_ViewBinding implements Unbinder {
  private BookRoomRefundResultActivity target;

  public BookRoomRefundResultActivity_ViewBinding(BookRoomRefundResultActivity target) {
    // Uses the window's decor view as the lookup root, so content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public BookRoomRefundResultActivity_ViewBinding(BookRoomRefundResultActivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_book_room_order_refund_result_ok = Utils.findRequiredViewAsType(source, R.id.tv_book_room_order_refund_result_ok, "field 'tv_book_room_order_refund_result_ok'", TextView.class);
  }

  @Override
  public void unbind() {
    BookRoomRefundResultActivity target = this.target;
    // The cleared target marks the bindings as released; a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.tv_book_room_order_refund_result_ok = null;
  }
}
