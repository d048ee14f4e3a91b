/*
 * Binds UserSettingActivity's fifteen @BindView fields to views found by id and clears them on
 * unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * one searches the root it is given. Every field is required, so a layout without one of these
 * ids, or with a view of another type under one, makes construction throw. This includes
 * rl_mine_setting_news_push, which the activity binds but never reads.
 */
package com.selroza.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class UserSettingActivity_ViewBinding implements Unbinder {
    private UserSettingActivity target;

    @UiThread
    public UserSettingActivity_ViewBinding(UserSettingActivity target) {
        // Starts the search at the decor view, so the views can be found only after the activity
        // has set its content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserSettingActivity_ViewBinding(UserSettingActivity target, View source) {
        this.target = target;

        // The quoted string names the field in the exception thrown when the id is missing or the
        // view cannot be cast to the requested class.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_login_out = Utils.findRequiredViewAsType(source, R.id.tv_login_out, "field 'tv_login_out'", TextView.class);
        target.tv_app_cache = Utils.findRequiredViewAsType(source, R.id.tv_app_cache, "field 'tv_app_cache'", TextView.class);
        target.ll_app_cache = Utils.findRequiredViewAsType(source, R.id.ll_app_cache, "field 'll_app_cache'", LinearLayout.class);
        target.tv_news_push = Utils.findRequiredViewAsType(source, R.id.tv_news_push, "field 'tv_news_push'", TextView.class);
        target.iv_news_push = Utils.findRequiredViewAsType(source, R.id.iv_news_push, "field 'iv_news_push'", ImageView.class);
        target.ll_news_push = Utils.findRequiredViewAsType(source, R.id.ll_news_push, "field 'll_news_push'", LinearLayout.class);
        target.ll_security_setting = Utils.findRequiredViewAsType(source, R.id.ll_security_setting, "field 'll_security_setting'", LinearLayout.class);
        target.rl_about = Utils.findRequiredViewAsType(source, R.id.rl_about, "field 'rl_about'", RelativeLayout.class);
        target.rl_mine_setting_news_push = Utils.findRequiredViewAsType(source, R.id.rl_mine_setting_news_push, "field 'rl_mine_setting_news_push'", RelativeLayout.class);
        target.self_tro_switch = Utils.findRequiredViewAsType(source, R.id.self_tro_switch, "field 'self_tro_switch'", Switch.class);
        target.tv_about_version = Utils.findRequiredViewAsType(source, R.id.tv_about_version, "field 'tv_about_version'", TextView.class);
        target.rl_mine_app_score = Utils.findRequiredViewAsType(source, R.id.rl_mine_app_score, "field 'rl_mine_app_score'", RelativeLayout.class);
        target.rl_mine_app_feedback = Utils.findRequiredViewAsType(source, R.id.rl_mine_app_feedback, "field 'rl_mine_app_feedback'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        UserSettingActivity target = this.target;
        // unbind may run only once per binding; a second call throws because target was cleared by
        // the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what makes a repeated call reach the check above.
        this.target = null;

        // Nulling every field drops the activity's references to its views; after this, any code
        // in the activity that reads one of them gets null.
        target.ivBack = null;
        target.tv_title = null;
        target.tv_login_out = null;
        target.tv_app_cache = null;
        target.ll_app_cache = null;
        target.tv_news_push = null;
        target.iv_news_push = null;
        target.ll_news_push = null;
        target.ll_security_setting = null;
        target.rl_about = null;
        target.rl_mine_setting_news_push = null;
        target.self_tro_switch = null;
        target.tv_about_version = null;
        target.rl_mine_app_score = null;
        target.rl_mine_app_feedback = null;
    }
}
