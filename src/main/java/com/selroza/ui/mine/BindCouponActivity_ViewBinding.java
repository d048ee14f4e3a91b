/*
 * Finds BindCouponActivity's back icon, title, code input and submit button by id and writes them
 * into its package-private fields; unbind clears them again.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class BindCouponActivity_ViewBinding  implements Unbinder {
    private BindCouponActivity target;

    public BindCouponActivity_ViewBinding(BindCouponActivity target) {
        // Without an explicit source view, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BindCouponActivity_ViewBinding(BindCouponActivity target, View source) {
        this.target = target;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // A missing id or a view that is not an EditText fails here with a message naming the
        // field, before onCreate uses the views.
        target.et_bind_coupon = Utils.findRequiredViewAsType(source, R.id.et_bind_coupon, "field 'et_bind_coupon'", EditText.class);
        target.bt_bind_coupon = Utils.findRequiredViewAsType(source, R.id.bt_bind_coupon, "field 'bt_bind_coupon'", Button.class);

    }

    @Override
    public void unbind() {
        BindCouponActivity target = this.target;
        // Unbinding twice throws, since the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the four fields are nulled, so this binding
        // counts as cleared.
        this.target = null;

        target.ivBack = null;
        target.tv_title = null;
        target.et_bind_coupon = null;
        target.bt_bind_coupon = null;
    }
}
