/*
 * Result screen shown after signing up for a watch group. onResume sets the button label from
 * whether notifications are enabled, so the label updates after the user comes back from settings.
 * Clicking the button checks again: it opens notification settings if notifications are off, or
 * returns to MainActivity if they are on. onCreate also reports the page and posts a scoreActAlert
 * request, and scoreListener opens FeedBackDialogActivity when the reply reports success.
 */
package com.selroza.ui.watchGroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.MainActivity;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.ScoreActAlertRequest.ScoreActAlertRequest;
import com.selroza.requestModel.ScoreActAlertRequest.ScoreActAlertRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.mine.FeedBackDialogActivity;
import com.selroza.ui.viewModel.ScoreActAlertModel.ScoreActAlertModel;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.NotificationsUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

public class WatchGroupSignResultActivity  extends BaseActivity {
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.group_fee_edit_sign)
    TextView group_fee_edit_sign;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.watch_group_sign_result_layout);
        ButterKnife.bind(this);
        initTitleBar();
        group_fee_edit_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked live at click time rather than read from the label, so the action
                // follows the current setting.
                if (!NotificationsUtil.isNotificationEnabled(MyApplication.getMyContext())) {
                    //打开通知设置
                    NotificationsUtil.startOpenNotificationSet(WatchGroupSignResultActivity.this);
                } else {
                    //通知已开启，返回首页
                    ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
                }
            }
        });
        pageUpload("100406");
        //评分弹框
        scoreActAlert();
    }
    private void scoreActAlert() {
        ScoreActAlertRequest scoreActAlertRequest = new ScoreActAlertRequest();
        ScoreActAlertRequestParam scoreActAlertRequestParam = new ScoreActAlertRequestParam();
        // Sends the stored user id with alert type 3.
        scoreActAlertRequestParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        scoreActAlertRequestParam.setAlertType(3);
        scoreActAlertRequest.setParam(scoreActAlertRequestParam);
        scoreActAlertRequest.setType("scoreActAlert");
        // Posted to actApiPort, not the apiPort used for the list request.
        NetUtil.postJson(WatchGroupSignResultActivity.this, Api.actApiPort, scoreActAlertRequest, scoreListener);
    }
    private IListener<String> scoreListener = new IListener<String>() {
        @Override
        public void onSuccess(String jsonStr) {
            LogUtils.d("", "app评分---" + jsonStr);
            ScoreActAlertModel scoreActAlertModel = JSONObject.parseObject(jsonStr, ScoreActAlertModel.class);
            // Only an error code of 0 opens the feedback screen; any other code, like onError,
            // shows nothing to the user.
            if (scoreActAlertModel.getNErrCode() == 0) {
                Intent intent = new Intent(WatchGroupSignResultActivity.this, FeedBackDialogActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is set on this intent, and the reply's score data travels
                // in the "scoreData" extra.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("scoreData", scoreActAlertModel.getNResult().getScoreData());
                startActivity(intent);
            }
        }

        @Override
        public void onError(Throwable ex) {
            ex.printStackTrace();
        }
    };
    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again on each return, such as coming back from the notification
        // settings page.
        if (!NotificationsUtil.isNotificationEnabled(MyApplication.getMyContext())) {
            group_fee_edit_sign.setText("去开启");
        } else {
            group_fee_edit_sign.setText("知道了");
        }
    }
    private void initTitleBar() {
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WatchGroupSignResultActivity.this.finish();
            }
        });
    }

}
