/*
 * Shows the sign-up success page, with links to choose a session or to turn on notifications.
 * onCreate reads the sign-up info and the user level from the intent and wires the three clickable
 * views to the one onClick. On each resume, level 1 users see a notification prompt row only while
 * app notifications are off, so the row hides once they come back from settings with notifications
 * on.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.activity.SendTicketSelectSessionActivity;
import com.selroza.ui.viewModel.SendTicketSignUpModel.ApplyInfo;
import com.selroza.util.LogUtils;
import com.selroza.util.NotificationsUtil;

public class HandselSuccessActivity extends  BaseActivity implements View.OnClickListener{

    @BindView(R.id.tv_handsel_success)
    TextView tv_handsel_success;
    @BindView(R.id.tv_send_ticket_success_get_ticket)
    TextView tv_send_ticket_success_get_ticket;
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.ll_send_ticket_success_msg)
    LinearLayout ll_send_ticket_success_msg;
    @BindView(R.id.rl_send_ticket_success_msg)
    RelativeLayout rl_send_ticket_success_msg;
    @BindView(R.id.tv_send_ticket_success_open_msg)
    TextView tv_send_ticket_success_open_msg;
    private ApplyInfo applyInfo;
    private int userLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.handsel_success_acvivity);
        ButterKnife.bind(this);

        // The sign-up info is read from a serializable extra; only its movie ID is used, when the
        // success text is tapped.
        applyInfo = (ApplyInfo) getIntent().getSerializableExtra("applyInfo");
        // Defaults to 1, so a missing extra is treated like level 1 and still gets the
        // notification check.
        userLevel = getIntent().getIntExtra("userLevel", 1);
        ivBack.setOnClickListener(this);
        tv_handsel_success.setOnClickListener(this);
        tv_send_ticket_success_open_msg.setOnClickListener(this);
        // Tints the back icon black for this page.
        ivBack.setColorFilter(getResources().getColor(R.color.black));

        // Reports this page view with a fixed page code.
        pageUpload("300011");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For levels other than 1, the prompt row keeps its layout visibility.
        if (userLevel==1){
            if (NotificationsUtil.isNotificationEnabled(MyApplication.getMyContext())){
                rl_send_ticket_success_msg.setVisibility(View.GONE);
            }else {
                rl_send_ticket_success_msg.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.iv_head_back){
            finish();
        }else if (v.getId()==R.id.tv_handsel_success){
            LogUtils.d("","报名成功点击--------"+userLevel);
            Intent intent = new Intent(HandselSuccessActivity.this, SendTicketSelectSessionActivity.class);
            // The movie ID and the fromDetailPage flag go to session selection, and this page then
            // closes.
            intent.putExtra("iMovieID",applyInfo.getIMovieID());
            // 标识从详情页进入
            intent.putExtra("fromDetailPage",true);
            startActivity(intent);
            finish();
        }else if (v.getId()==R.id.tv_send_ticket_success_open_msg){
            // Opens the system notification settings; onResume checks again when the user comes
            // back.
            NotificationsUtil.startOpenNotificationSet(HandselSuccessActivity.this);
        }
    }
}
