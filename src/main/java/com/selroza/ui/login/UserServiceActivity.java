/*
 * Shows a screen built from the user_service_activity layout, with a fixed title and a
 * black-tinted back icon that closes the screen.
 */
package com.selroza.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selroza.R;
import com.selroza.ui.BaseActivity;

public class UserServiceActivity extends BaseActivity {

    ImageView ivBack;
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.user_service_activity);
        // Must follow setContent: binding searches the window for iv_head_back and tv_title, and
        // the listener below needs ivBack to be non-null.
        ButterKnife.bind(this);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("E票电影用户协议");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
