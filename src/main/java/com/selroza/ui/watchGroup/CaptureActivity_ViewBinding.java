/*
 * Binds CaptureActivity's back-button ImageView from its view tree and clears it on unbind,
 * following ButterKnife's _ViewBinding form.
 */
package com.selroza.ui.watchGroup;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class CaptureActivity_ViewBinding implements Unbinder {
    private CaptureActivity target;

    public CaptureActivity_ViewBinding(CaptureActivity target) {
        // Uses the window's decor view as the search root for the id.
        this(target, target.getWindow().getDecorView());
    }

    public CaptureActivity_ViewBinding(CaptureActivity target, View source) {
        this.target = target;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        CaptureActivity target = this.target;
        // Makes unbind one-shot, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivBack = null;
    }
}
