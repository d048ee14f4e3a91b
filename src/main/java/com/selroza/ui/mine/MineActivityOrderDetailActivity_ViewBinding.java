/*
 * Links the order-detail activity's eight view fields to views in its layout, and releases them on
 * unbind. The one-argument constructor starts the lookup at the window decor view. Each lookup
 * throws an exception naming the field if its ID is missing or the view has another type.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class MineActivityOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while bound. unbind sets it to null and treats null as the sign of a
     * repeated call.
     */
    private MineActivityOrderDetailActivity target;

    public MineActivityOrderDetailActivity_ViewBinding(MineActivityOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MineActivityOrderDetailActivity_ViewBinding(MineActivityOrderDetailActivity target, View source) {
        this.target = target;

        // The shared header's back icon has the ID iv_head_back but the field is named ivBack.
        // Every other field has the same name as its ID.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_activity_order_detail_price = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_price, "field 'tv_activity_order_detail_price'", TextView.class);
        target.tv_activity_order_detail_no = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_no, "field 'tv_activity_order_detail_no'", TextView.class);
        target.tv_activity_order_detail_count = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_count, "field 'tv_activity_order_detail_count'", TextView.class);
        target.tv_activity_order_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_time, "field 'tv_activity_order_detail_time'", TextView.class);
        target.tv_activity_order_detail_from = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_from, "field 'tv_activity_order_detail_from'", TextView.class);
        target.tv_activity_order_detail_pay = Utils.findRequiredViewAsType(source, R.id.tv_activity_order_detail_pay, "field 'tv_activity_order_detail_pay'", TextView.class);
    }

    @Override
    public void unbind() {
        MineActivityOrderDetailActivity target = this.target;
        // A repeated unbind throws instead of clearing the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any code that reaches these fields, such as a reply to the detail request
        // that arrives late, finds null.
        target.ivBack = null;
        target.tv_title = null;
        target.tv_activity_order_detail_price = null;
        target.tv_activity_order_detail_no = null;
        target.tv_activity_order_detail_count = null;
        target.tv_activity_order_detail_time = null;
        target.tv_activity_order_detail_from = null;
        target.tv_activity_order_detail_pay = null;
    }
}
