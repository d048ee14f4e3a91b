/*
 * Shows a static account-cancellation screen titled "申请注销账号", whose only behaviour is a
 * black-tinted back arrow that finishes the activity.
 */
package com.selroza.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selroza.R;
import com.selroza.ui.BaseActivity;

public class SetCancellationExamineActivity extends BaseActivity {
    ImageView ivBack;
    TextView tv_title;

    public SetCancellationExamineActivity() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.set_cancellation_examine_activity);
        // The bind must follow setContent, because the binding looks up ivBack and tv_title in the
        // window's views and throws if either is missing.
        ButterKnife.bind(this);

        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("申请注销账号");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

}
