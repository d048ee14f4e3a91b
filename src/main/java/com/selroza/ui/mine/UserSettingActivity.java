/*
 * Shows the general settings screen: cache size and clearing, the personalization switch,
 * notification status, and links to security settings, about, app-store rating and feedback.
 * onCreate binds views, reads the cache size and switch state, and applies the configured font
 * color. onResume refreshes the logout text and notification status each time the screen comes
 * back. Logout clears the stored login, posts true on the default EventBus and returns to
 * MainActivity. Rows that need a signed-in user open LoginActivity with request code 1 instead,
 * and onActivityResult reacts to that code.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selroza.MainActivity;
import com.selroza.R;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.login.LoginActivity;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.CacheUtil;
import com.selroza.util.Constant;
import com.selroza.util.MarketUtils;
import com.selroza.util.NotificationsUtil;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;

import org.greenrobot.eventbus.EventBus;

public class UserSettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_login_out)
    TextView tv_login_out;
    @BindView(R.id.tv_app_cache)
    TextView tv_app_cache;
    @BindView(R.id.ll_app_cache)
    LinearLayout ll_app_cache;
    @BindView(R.id.tv_news_push)
    TextView tv_news_push;
    @BindView(R.id.iv_news_push)
    ImageView iv_news_push;

    @BindView(R.id.ll_news_push)
    LinearLayout ll_news_push;
    @BindView(R.id.ll_security_setting)
    LinearLayout ll_security_setting;
    @BindView(R.id.rl_about)
    RelativeLayout rl_about;
    @BindView(R.id.rl_mine_setting_news_push)
    RelativeLayout rl_mine_setting_news_push;
    @BindView(R.id.self_tro_switch)
    Switch self_tro_switch;
    @BindView(R.id.tv_about_version)
    TextView tv_about_version;
    @BindView(R.id.rl_mine_app_score)
    RelativeLayout rl_mine_app_score;
    @BindView(R.id.rl_mine_app_feedback)
    RelativeLayout rl_mine_app_feedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.user_setting_activity);
        ButterKnife.bind(this);
        tv_title.setText("设置");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_login_out.setOnClickListener(this);
        ll_app_cache.setOnClickListener(this);
        ll_security_setting.setOnClickListener(this);
        rl_about.setOnClickListener(this);
        rl_mine_app_score.setOnClickListener(this);
        rl_mine_app_feedback.setOnClickListener(this);
        // The try keeps a failure in the size lookup from ending onCreate; the label then keeps
        // its layout text.
        try {
            tv_app_cache.setText(CacheUtil.getTotalCacheSize(getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The initial state is set before the listener is attached, so this setChecked call does
        // not write the same value back to preferences.
        if (SharedPreferencesHelper.getInstance().getIndividualization()) {
            self_tro_switch.setChecked(true);
        } else {
            self_tro_switch.setChecked(false);
        }
        self_tro_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Each toggle is saved at once; there is no confirm or undo step.
                    SharedPreferencesHelper.getInstance().setIndividualization(true);
                } else {
                    SharedPreferencesHelper.getInstance().setIndividualization(false);
                }
            }
        });
        // The text is a fixed string set here, not read from the installed package.
        tv_about_version.setText("V2.9.15");
        pageUpload("400020");

        // Constant.pageConfigModel must be non-null here; the font color is applied only when it
        // has a font entry, otherwise both texts keep their layout colors.
        if (Constant.pageConfigModel.getFont() != null) {
            PageConfigUtil.setTextColor(Constant.pageConfigModel.getFont().getFontColor(), tv_login_out);
            PageConfigUtil.setTextColor(Constant.pageConfigModel.getFont().getFontColor(), tv_about_version);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logout is shown when isLoggedOut() returns false. It is never hidden here, only in the click
        // handler.
        if (!SharedPreferencesHelper.getInstance().isLoggedOut()) {
            tv_login_out.setVisibility(View.VISIBLE);
        }
        // Checked on every resume, so returning from the system notification settings updates the
        // label. The row's click listener is attached only in the disabled branch and is not
        // removed when notifications are later turned on.
        if (NotificationsUtil.isNotificationEnabled(this)) {
            tv_news_push.setText("已开启");
            tv_news_push.setTextColor(Color.parseColor("#FFA4A9B2"));
            iv_news_push.setVisibility(View.GONE);
        } else {
            tv_news_push.setText("去开启");
            tv_news_push.setTextColor(Color.parseColor("#704DA9"));
            ll_news_push.setOnClickListener(this);
            iv_news_push.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_out:
                SharedPreferencesHelper.getInstance().setUserLoginOut();
                // Posts a plain Boolean true on the default bus; any subscriber that takes a
                // Boolean receives it.
                EventBus.getDefault().post(true);
                tv_login_out.setVisibility(View.GONE);
                //清楚登录状态，然后刷新首页
                ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
                break;
            case R.id.ll_app_cache:
                // The toast and size refresh happen only when clearAllCache returns true; on false
                // the tap shows nothing.
                if (CacheUtil.clearAllCache(this)) {
                    StateToast.showShort("清理完毕");
                    try {
                        tv_app_cache.setText(CacheUtil.getTotalCacheSize(getApplicationContext()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.ll_news_push:
                NotificationsUtil.startOpenNotificationSet(this);
                break;
            case R.id.ll_security_setting:
                // Same gate as the security screen: when isLoggedOut() returns true the user goes to
                // LoginActivity with request code 1.
                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    startActivity(new Intent(this, UserSecuritySettingActivity.class));
                }
                break;
            case R.id.rl_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.rl_mine_app_score:
                // Passes the fixed package name "com.selroza" to MarketUtils.
                MarketUtils.getTools().startMarket(this, "com.selroza");
                break;
            case R.id.rl_mine_app_feedback:
                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    startActivity(new Intent(this, AppFeedbackActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Mirrors the security screen: a login started from either the security or the feedback
        // row reports 400020 again when it returns result code 1.
        if (requestCode == 1 && resultCode == 1) {
            pageUpload("400020");
        }
    }
}
