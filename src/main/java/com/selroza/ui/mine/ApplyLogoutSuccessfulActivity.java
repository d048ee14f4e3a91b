/*
 * Final screen of account cancellation. On open it clears the stored login and posts true on the
 * default EventBus. Its button resets the home tab, returns to MainActivity and posts a second
 * event. setContent and ButterKnife.bind come first because setTitle and the button listener use
 * the bound views.
 */
package com.selroza.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selroza.MainActivity;
import com.selroza.R;
import com.selroza.ui.BaseActivity;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.DeviceUtils;
import com.selroza.util.SharedPreferencesHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 注销成功页面
 */
public class ApplyLogoutSuccessfulActivity extends BaseActivity {

    ImageView ivBack;
    TextView tv_title;
    Button bt_apply_logout_success;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.apply_logout_successful_activity);
        ButterKnife.bind(this);
        pageUpload("400038");
        // Runs on every creation, so the stored login is cleared as soon as this screen opens,
        // before any tap.
        SharedPreferencesHelper.getInstance().setUserLoginOut();
        // Posted as a Boolean, so it reaches default-bus subscribers registered for Boolean
        // events.
        EventBus.getDefault().post(true);
        bt_apply_logout_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the static DeviceUtils.homeTabIndex to 0 before returning to
                // MainActivity.
                DeviceUtils.homeTabIndex = 0;
                ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
                // Posted after returnToActivity as an Integer event with value 10, reaching
                // subscribers registered for Integer.
                EventBus.getDefault().post(10);
            }
        });
        setTitle();
    }
    private void setTitle() {
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("注销E票APP服务");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The back icon only closes this screen, while the button returns to MainActivity.
               finish();
            }
        });
    }
}
