/*
 * Builds a fixed message centre screen with no message data loaded. onCreate sets the row titles,
 * hides the time and count views, and wires the back arrow and the notification setting row.
 * onResume refreshes the text that says whether notifications are allowed. The activity and system
 * rows get no click handling here.
 */
package com.selroza.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selroza.R;
import com.selroza.ui.BaseActivity;
import com.selroza.util.NotificationsUtil;

/**
 * Message centre: the activity and system message rows, and a row that tells whether the app may
 * post notifications and opens the system setting for it.
 */
public class MessageActivity extends BaseActivity {

    ImageView ivBack;
    TextView tv_title;
    RelativeLayout rl_msg_activity;
    TextView tv_message_activity_title;
    TextView tv_message_activity_time;
    TextView tv_message_activity_amount;
    RelativeLayout rl_msg_system;
    TextView tv_message_system_time;
    TextView tv_message_syatem_title;
    TextView tv_message_system_amount;
    TextView tv_msg_open_setting;
    RelativeLayout rl_msg_open_setting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.message_activity);
        ButterKnife.bind(this);
        tv_title.setText("消息中心");
        // The back arrow is tinted black with a colour filter instead of using a separate
        // drawable.
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_message_activity_title.setText("活动消息");
        tv_message_syatem_title.setText("系统消息");
        // No unread messages are known here, so the time and count badges stay hidden.
        tv_message_activity_time.setVisibility(View.GONE);
        tv_message_activity_amount.setVisibility(View.GONE);
        tv_message_system_time.setVisibility(View.GONE);
        tv_message_system_amount.setVisibility(View.GONE);
        // The whole setting row is clickable, not only its text, and the outcome is shown through
        // the status text refreshed in onResume.
        rl_msg_open_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationsUtil.startOpenNotificationSet(MessageActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on return from the system setting.
        tv_msg_open_setting.setText(NotificationsUtil.isNotificationEnabled(this) ? "通知已开启" : "开启通知，及时获取消息");
    }
}
