/*
 * Assigns ApplyLogoutSuccessfulActivity's back icon, title and button from its layout by id, and
 * nulls them on unbind so the activity no longer holds those views.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class ApplyLogoutSuccessfulActivity_ViewBinding implements Unbinder {
    private ApplyLogoutSuccessfulActivity target;

    public ApplyLogoutSuccessfulActivity_ViewBinding(ApplyLogoutSuccessfulActivity target) {
        // With no source view given, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public ApplyLogoutSuccessfulActivity_ViewBinding(ApplyLogoutSuccessfulActivity target, View source) {
        this.target = target;
        // iv_head_back and tv_title are the same header ids bound in the reason and coupon
        // screens, so each of those layouts must provide them.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.bt_apply_logout_success = Utils.findRequiredViewAsType(source, R.id.bt_apply_logout_success, "field 'bt_apply_logout_success'", Button.class);
    }

    @Override
    public void unbind() {
        ApplyLogoutSuccessfulActivity target = this.target;
        // A repeat unbind throws; the target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivBack = null;
        target.tv_title = null;
        target.bt_apply_logout_success = null;
    }
}
