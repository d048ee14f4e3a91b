/*
 * Connects the order-list activity's five view fields to views found under a given root, and
 * clears them on unbind. The one-argument constructor uses the window decor view as the root. A
 * missing or mistyped view throws an exception that names the field.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MineActivityOrderListActivity_ViewBinding implements Unbinder {
    private MineActivityOrderListActivity target;

    public MineActivityOrderListActivity_ViewBinding(MineActivityOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MineActivityOrderListActivity_ViewBinding(MineActivityOrderListActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.lv_activity_order = Utils.findRequiredViewAsType(source, R.id.lv_activity_order, "field 'lv_activity_order'", ListView.class);
        // The empty-state container and its icon are required lookups. They must exist in the
        // layout even when the list has rows.
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    }

    @Override
    public void unbind() {
        MineActivityOrderListActivity target = this.target;
        // Throws on a second call. The target reference also serves as the bound flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tv_title = null;
        target.lv_activity_order = null;
        target.ll_empty = null;
        target.iv_empty = null;
    }
}
