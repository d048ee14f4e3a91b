/*
 * Binds the receive-record screen's seven views into the activity's fields through ButterKnife and
 * sets them back to null on unbind. Every lookup is required, so the layout must contain each id
 * with the listed view type; ll_empty and ll_head are plain LinearLayouts and the list is a
 * ListView. The one-argument constructor searches the window's decor view, so it must run after
 * the activity sets its content. After unbind, the activity fields are null, and unbinding twice
 * raises an exception.
 */
package com.selroza.ui.bookRoom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

/**
 * Keeps the target only until unbind, which uses the null value to detect a repeated call.
 */
public class BookRoomReceiveRecordListActivity_ViewBinding implements Unbinder {
  private BookRoomReceiveRecordListActivity target;

  public BookRoomReceiveRecordListActivity_ViewBinding(BookRoomReceiveRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookRoomReceiveRecordListActivity_ViewBinding(BookRoomReceiveRecordListActivity target,
      View source) {
    this.target = target;

    // The field-name string appears in ButterKnife's error when this id is missing or has another
    // type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lv_book_room_receive_record = Utils.findRequiredViewAsType(source, R.id.lv_book_room_receive_record, "field 'lv_book_room_receive_record'", ListView.class);
    target.lv_book_room_receive_record_top = Utils.findRequiredViewAsType(source, R.id.lv_book_room_receive_record_top, "field 'lv_book_room_receive_record_top'", TextView.class);
    target.ll_book_room_receive_record = Utils.findRequiredViewAsType(source, R.id.ll_book_room_receive_record, "field 'll_book_room_receive_record'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookRoomReceiveRecordListActivity target = this.target;
    // Throws on a second call, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.lv_book_room_receive_record = null;
    target.lv_book_room_receive_record_top = null;
    target.ll_book_room_receive_record = null;
    target.ll_empty = null;
    target.ll_head = null;
  }
}
