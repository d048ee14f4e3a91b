/*
 * Shows a screen built from the service_activity layout, with a fixed title and a back icon tinted
 * black that closes the screen when tapped.
 */
package com.selroza.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selroza.R;
import com.selroza.ui.BaseActivity;

public class ServiceActivity extends BaseActivity {

    ImageView ivBack;
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.service_activity);
        // Runs after setContent so the looked-up views are already in the window; ivBack and
        // tv_title stay null until this call.
        ButterKnife.bind(this);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("隐私权政策");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
