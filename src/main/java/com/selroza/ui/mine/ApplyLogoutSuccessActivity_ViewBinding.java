/*
 * Binds the single button of ApplyLogoutSuccessActivity by id and nulls it on unbind.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class ApplyLogoutSuccessActivity_ViewBinding implements Unbinder {

    private ApplyLogoutSuccessActivity target;


    public ApplyLogoutSuccessActivity_ViewBinding(ApplyLogoutSuccessActivity target) {
        // Without an explicit source view, the lookup searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ApplyLogoutSuccessActivity_ViewBinding(ApplyLogoutSuccessActivity target, View source) {
        this.target = target;
        // Fails with a message naming the field if the layout lacks this id or the view is not a
        // Button.
        target.bt_apply_logout_success = Utils.findRequiredViewAsType(source, R.id.bt_apply_logout_success, "field 'bt_apply_logout_success'", Button.class);
    }

    @Override
    public void unbind() {
        ApplyLogoutSuccessActivity target = this.target;
        // Calling unbind twice throws, because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.bt_apply_logout_success = null;
    }
}
