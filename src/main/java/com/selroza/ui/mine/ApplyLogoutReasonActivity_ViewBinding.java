/*
 * Looks up the five views of ApplyLogoutReasonActivity's layout by id, assigns them to its fields,
 * and clears them again on unbind.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class ApplyLogoutReasonActivity_ViewBinding implements Unbinder {
    private ApplyLogoutReasonActivity target;

    /**
     * When only the activity is given, lookups search its window's decor view, which covers the
     * whole content set by setContent.
     */
    public ApplyLogoutReasonActivity_ViewBinding(ApplyLogoutReasonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApplyLogoutReasonActivity_ViewBinding(ApplyLogoutReasonActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with a message naming the field if the id is missing or the
        // view has a different type, so layout ids and field types must stay in step.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.sv_apply_logout_reason = Utils.findRequiredViewAsType(source, R.id.sv_apply_logout_reason, "field 'sv_apply_logout_reason'", ListView.class);
        target.et_apply_logout_reason = Utils.findRequiredViewAsType(source, R.id.et_apply_logout_reason, "field 'et_apply_logout_reason'", EditText.class);
        target.tv_apply_logout_reason = Utils.findRequiredViewAsType(source, R.id.tv_apply_logout_reason, "field 'tv_apply_logout_reason'", TextView.class);
    }

    @Override
    public void unbind() {
        ApplyLogoutReasonActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first so this binding counts as cleared before the fields are
        // nulled.
        this.target = null;
        target.ivBack = null;
        target.tv_title = null;
        target.sv_apply_logout_reason = null;
        target.et_apply_logout_reason = null;
        target.tv_apply_logout_reason = null;
    }
}
