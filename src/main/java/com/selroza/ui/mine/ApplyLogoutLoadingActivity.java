/*
 * Waiting screen shown while an account deletion is processed. One timer cycles a dotted text
 * every 500 ms. A second timer polls the server every 5 s with a cancellation request until the
 * returned eStatus is 2, then opens ApplyLogoutSuccessfulActivity and closes this screen. Both
 * timers fire on their own threads; the text change is posted to the UI thread, and onDestroy
 * cancels both. The hidden back arrow and the consumed back key keep the user here until polling
 * ends.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.selroza.R;
import com.selroza.requestModel.UserInfoRequest.UserInfoRequest;
import com.selroza.requestModel.UserInfoRequest.UserInfoRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.Cancellation.CancellationModel;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 注销账号过程中的加载页面
 */
public class ApplyLogoutLoadingActivity extends BaseActivity {
    ImageView ivBack;
    TextView tv_title;

    ImageView iv_apply_logout_loading;

    TextView tv_apply_logout_loading;
    private Timer timer;
    private Timer timer1;
    /**
     * Six frames, picked by index modulo 6, so the ever-growing statusStrIndex never runs past the
     * array.
     */
    private String[] statusStr = new String[]{".", "..", "...", "....", ".....", "......"};

    /**
     * Only changed on the UI thread. For example, the seventh tick uses index 6, and 6 % 6 = 0
     * shows "." again.
     */
    private int statusStrIndex = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.apply_logout_loading_layout);
        ButterKnife.bind(this);
        setTitle();
        Glide.with(this).load(R.drawable.apply_logout_loading_icon).into(iv_apply_logout_loading);

        timerTextSchedule();
        timerCountDownSchedule();
        pageUpload("400037");
    }
    private void setTitle() {
        tv_title.setText("注销E票APP服务");
        // The arrow is hidden, not removed, so the header keeps its spacing. Together with
        // onKeyDown this leaves no way back.
        ivBack.setVisibility(View.INVISIBLE);
    }
    /**
     * 文字循环
     */
    private void timerTextSchedule() {
        // Runs at once (delay 0) and then every 500 ms. runOnUiThread is needed because a
        // TimerTask runs on the timer's background thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_apply_logout_loading.setText(statusStr[statusStrIndex % 6]);
                        statusStrIndex++;
                    }
                });
            }
        }, 0, 500);
    }
    /**
     * 获取注销用户信息
     */
    private void timerCountDownSchedule() {
        // The first poll runs after 5 s and then every 5 s. Each poll only sends a request, so
        // replies reach cancelListener independently of the timer.
        timer1 = new Timer();
        timer1.schedule(new TimerTask() {
            @Override
            public void run() {
                cancellation();
            }
        }, 5000, 5000);

    }
    /**
     * 注销用户
     */
    private void cancellation() {
        // Reuses the UserInfoRequest model with type cancellation and the stored user id, posted
        // to Api.apiPort.
        UserInfoRequest userInfoRequest = new UserInfoRequest();
        UserInfoRequestParam userInfoRequestParam = new UserInfoRequestParam();
        userInfoRequestParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        userInfoRequest.setType("cancellation");
        userInfoRequest.setParam(userInfoRequestParam);
        NetUtil.postJson(this, Api.apiPort, userInfoRequest, cancelListener);
    }
    private IListener<String> cancelListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("UserSecuritySettingActivity", "注销信息---" + s);
            CancellationModel cancellationModel = JSONObject.parseObject(s, CancellationModel.class);
            int nErrCode = cancellationModel.getNErrCode();
            if (nErrCode == 0) {
                int aStatus = cancellationModel.getNResult().getEStatus();

                if (aStatus == 2) {
                    timer1.cancel();
                    Intent intent = new Intent(ApplyLogoutLoadingActivity.this, ApplyLogoutSuccessfulActivity.class);
                    startActivity(intent);
                    finish();

                }

            } else {
                StateToast.showShort(cancellationModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        if (timer1 != null) {
            timer1.cancel();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
