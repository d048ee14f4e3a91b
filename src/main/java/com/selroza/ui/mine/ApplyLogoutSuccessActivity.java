/*
 * Confirmation screen shown after a cancellation application. It sends its page code and, on
 * button tap, hands navigation back to UserSecuritySettingActivity.
 */
package com.selroza.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.selroza.R;
import com.selroza.ui.BaseActivity;
import com.selroza.util.ActivityManagerUtils;

/**
 * 申请用户注销成功 Activity
 */
public class ApplyLogoutSuccessActivity extends BaseActivity {

    /**
     * Package-private so ApplyLogoutSuccessActivity_ViewBinding can assign it during
     * ButterKnife.bind.
     */
    Button bt_apply_logout_success;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.apply_logout_success_activity);
        ButterKnife.bind(this);
        bt_apply_logout_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation goes through the ActivityManagerUtils singleton with the target
                // class; this activity does not call finish itself.
                ActivityManagerUtils.getInstance().returnToActivity(UserSecuritySettingActivity.class);
            }
        });

        pageUpload("400025");
    }


}
