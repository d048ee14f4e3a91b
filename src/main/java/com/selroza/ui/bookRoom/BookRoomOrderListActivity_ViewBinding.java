/*
 * Copies five views of the activity's layout, looked up by ID, into the activity's bound fields,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view.
 * Each lookup is required: a missing ID or a view of the wrong type fails with an exception naming
 * the field.
 */
package com.selroza.ui.bookRoom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.SuperSwipeRefreshLayout;

public class BookRoomOrderListActivity_ViewBinding implements Unbinder {
    private BookRoomOrderListActivity target;

    public BookRoomOrderListActivity_ViewBinding(BookRoomOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BookRoomOrderListActivity_ViewBinding(BookRoomOrderListActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        target.ll_mine_book_room_order = Utils.findRequiredViewAsType(source, R.id.ll_mine_book_room_order, "field 'll_mine_book_room_order'", LinearLayout.class);
        target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SuperSwipeRefreshLayout.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);

    }

    /**
     * unbind nulls the target first, so a second call throws IllegalStateException. It then nulls
     * each bound field so the activity no longer holds its views.
     */
    @Override
    public void unbind() {
        BookRoomOrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tv_title = null;

        target.ll_mine_book_room_order = null;
        target.swipe_refresh = null;
        target.ll_empty = null;


    }
}
