/*
 * Binds UserSecuritySettingActivity's seven @BindView fields to views found by id and clears them
 * again. The one-argument constructor searches the activity's decor view; the two-argument one
 * searches whatever root it is given. findRequiredViewAsType throws when an id is missing or has
 * the wrong view type, using the quoted field description in its message.
 */
package com.selroza.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class UserSecuritySettingActivity_ViewBinding implements Unbinder {
    private UserSecuritySettingActivity target;

    @UiThread
    public UserSecuritySettingActivity_ViewBinding(UserSecuritySettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserSecuritySettingActivity_ViewBinding(UserSecuritySettingActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_user_tel = Utils.findRequiredViewAsType(source, R.id.tv_user_tel, "field 'tv_user_tel'", TextView.class);
        target.rl_user_psw_setting = Utils.findRequiredViewAsType(source, R.id.rl_user_psw_setting, "field 'rl_user_psw_setting'", RelativeLayout.class);
        target.tv_user_psw_setting = Utils.findRequiredViewAsType(source, R.id.tv_user_psw_setting, "field 'tv_user_psw_setting'", TextView.class);
        target.tv_user_weixin_setting = Utils.findRequiredViewAsType(source, R.id.tv_user_weixin_setting, "field 'tv_user_weixin_setting'", TextView.class);
        target.rl_logout_account = Utils.findRequiredViewAsType(source, R.id.rl_logout_account, "field 'rl_logout_account'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        UserSecuritySettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second unbind call reaches the
        // IllegalStateException above instead of nulling fields twice.
        this.target = null;

        target.ivBack = null;
        target.tv_title = null;
        target.tv_user_tel = null;
        target.rl_user_psw_setting = null;
        target.tv_user_psw_setting = null;
        target.tv_user_weixin_setting = null;
        target.rl_logout_account = null;
    }
}
