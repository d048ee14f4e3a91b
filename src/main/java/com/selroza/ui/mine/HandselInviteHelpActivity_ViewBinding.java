/*
 * Binds the activity's view fields to views found under a root view, and clears them again. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * looks up each ID with findRequiredViewAsType, which throws with the field name in the message if
 * a view is missing or has the wrong type. unbind nulls every bound field and the stored target,
 * so a second call throws instead of running again.
 */
package com.selroza.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;
import com.selroza.ui.view.CircleImageView;
import com.selroza.ui.view.SuperSwipeRefreshLayout;

public class HandselInviteHelpActivity_ViewBinding implements Unbinder {
    /**
     * Keeps the activity until unbind so that its fields can be cleared; it is null after unbind.
     */
    private HandselInviteHelpActivity target;

    @UiThread
    public HandselInviteHelpActivity_ViewBinding(HandselInviteHelpActivity target) {
        // The decor view spans the whole window, so every ID in the content layout can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HandselInviteHelpActivity_ViewBinding(HandselInviteHelpActivity target, View source) {
        this.target = target;

        // The description string names the field, and it appears in the exception message when the
        // lookup fails.
        target.tv_help_invite_num = Utils.findRequiredViewAsType(source, R.id.tv_help_invite_num, "field 'tv_help_invite_num'", TextView.class);
        target.tv_help_help_rule = Utils.findRequiredViewAsType(source, R.id.tv_help_help_rule, "field 'tv_help_help_rule'", TextView.class);
        target.bt_help_invite = Utils.findRequiredViewAsType(source, R.id.bt_help_invite, "field 'bt_help_invite'", Button.class);
        target.tv_help_time_h = Utils.findRequiredViewAsType(source, R.id.tv_help_time_h, "field 'tv_help_time_h'", TextView.class);
        target.tv_help_time_m = Utils.findRequiredViewAsType(source, R.id.tv_help_time_m, "field 'tv_help_time_m'", TextView.class);
        target.tv_help_time_s = Utils.findRequiredViewAsType(source, R.id.tv_help_time_s, "field 'tv_help_time_s'", TextView.class);
        target.tv_invite_help_user_name = Utils.findRequiredViewAsType(source, R.id.tv_invite_help_user_name, "field 'tv_invite_help_user_name'", TextView.class);
        target.iv_invite_help_user_icon = Utils.findRequiredViewAsType(source, R.id.iv_invite_help_user_icon, "field 'iv_invite_help_user_icon'", CircleImageView.class);
        target.gv_helper_info = Utils.findRequiredViewAsType(source, R.id.gv_helper_info, "field 'gv_helper_info'", GridView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SuperSwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HandselInviteHelpActivity target = this.target;
        // A null target means unbind has already run, so a second call fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so this binding no longer
        // holds the activity.
        this.target = null;

        target.tv_help_invite_num = null;
        target.tv_help_help_rule = null;
        target.bt_help_invite = null;
        target.tv_help_time_h = null;
        target.tv_help_time_m = null;
        target.tv_help_time_s = null;
        target.tv_invite_help_user_name = null;
        target.iv_invite_help_user_icon = null;
        target.gv_helper_info = null;
        target.ivBack = null;
        target.swipeRefreshLayout = null;
    }
}
