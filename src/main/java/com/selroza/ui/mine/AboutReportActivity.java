/*
 * Shows the report screen from its own layout, with a fixed title, a black back icon that closes
 * it, and one code passed to pageUpload each time onCreate runs.
 */
package com.selroza.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selroza.R;
import com.selroza.ui.BaseActivity;

public class AboutReportActivity extends BaseActivity {
    ImageView ivBack;
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.about_report_activity_layout);
        // Must follow setContent, since the lookups search the window and the calls below need
        // non-null fields.
        ButterKnife.bind(this);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title.setText("举报信息");
        // Runs after the views are set up, once per creation of the activity.
        pageUpload("400032");
    }
}
