/*
 * Shows the sign-up success screen, whose button opens the user activity list and finishes this
 * screen, and on any exit asks ActivityManagerUtils to finish MovieViewGroupDetailActivity.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selroza.R;
import com.selroza.ui.BaseActivity;
import com.selroza.util.ActivityManagerUtils;

public class MovieViewGroupHandselSuccessActivity extends BaseActivity {

    @BindView(R.id.bt_view_group_session_next)
    Button bt_view_group_session_next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.view_group_user_info_create_success);
        ButterKnife.bind(this);

        bt_view_group_session_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManagerUtils.getInstance().finishActivity(MovieViewGroupDetailActivity.class);
                // Opens the 观影团 tab, as MovieViewGroupDetailActivity does for a joined group.
                startActivity(new Intent(MovieViewGroupHandselSuccessActivity.this, UserActivityListActivity.class).putExtra("pageIndex", 1));
                // Finishing here also leads to onDestroy, which repeats the finishActivity call
                // for the detail screen.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also covers leaving by the back key, where the button handler never ran.
        ActivityManagerUtils.getInstance().finishActivity(MovieViewGroupDetailActivity.class);
    }
}
