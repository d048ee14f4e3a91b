/*
 * Finishes a password reset for a phone number received in the launching intent, and starts the
 * resend countdown as soon as the screen opens. The user enters the SMS code and a new password.
 * resetPsw checks both locally and posts a set_password request; on success the app returns to the
 * login screen. The resend button posts an authentication request, and the countdown restarts only
 * if the server accepts it.
 */
package com.selroza.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.AuthenticationRequest.AuthenticationParam;
import com.selroza.requestModel.AuthenticationRequest.AuthenticationRequestModel;
import com.selroza.requestModel.SetPasswordRequest.SetPasswordRequest;
import com.selroza.requestModel.SetPasswordRequest.SetPasswordRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.AuthenticationModel.AuthenticationModel;
import com.selroza.ui.viewModel.SetPassWordModel.SetPassWordModel;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.StateToast;
import com.selroza.util.TimerUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

public class ResetPswActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.et_Verification_code)
    EditText et_Verification_code;
    @BindView(R.id.text_verification_code)
    TextView text_verification_code;
    @BindView(R.id.et_new_psw)
    EditText et_new_psw;
    @BindView(R.id.bt_reset_psw)
    Button bt_reset_psw;
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    /**
     * Taken from the intent's phone extra and sent in both the reset and resend requests.
     */
    private String phone;
    private String MsgCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_reset_psw);
        MsgCode = getIntent().getStringExtra("MsgCode");
        phone = getIntent().getStringExtra("phone");
        // The BindView fields stay null until this call, so it must precede the listener and color
        // setup below.
        ButterKnife.bind(this);
        bt_reset_psw.setOnClickListener(this);
        text_verification_code.setOnClickListener(this);
        initTitle();
        // The countdown starts immediately on open, so resend stays locked for a full timer span
        // just as after a successful resend.
        TimerUtil.setMinuteTimer(text_verification_code);
        pageUpload("500003");
    }
    private void initTitle() {
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(this);
    }
    private void resetPsw() {
        String code = et_Verification_code.getText().toString().trim();
        if (code.isEmpty()) {
            StateToast.showShort("请输入验证码");
            return;
        }
        String psw = et_new_psw.getText().toString().trim();
        if (psw.isEmpty()) {
            StateToast.showShort("请输入新密码");
            return;
        }
        // Length is measured after trimming. For example 123456 (6 chars) passes, 12345 (5) and a
        // 13-char password are rejected.
        if(psw.length()<6 || psw.length()>12){
            StateToast.showShort("请输入6-12位密码");
            return;
        }
        SetPasswordRequest setPasswordRequest =new SetPasswordRequest();
        SetPasswordRequestParam param = new SetPasswordRequestParam();
        // The request has type set_password and a param holding the new password, the intent's
        // phone and the entered code, posted as JSON to apiPort.
        setPasswordRequest.setType("set_password");
        param.setsPassWord(psw);
        param.setsPhone(phone);
        param.setVcode(code);
        setPasswordRequest.setParam(param);
        NetUtil.postJson(this, Api.apiPort, setPasswordRequest, setIListener);
    }

    @Override
    public void onClick(View v) {
        // Routes the three clickable views bound and registered in onCreate.
        if (v.getId() == R.id.iv_head_back) {
            finish();
        } else if (v.getId() == R.id.bt_reset_psw){
            resetPsw();
        } else if (v.getId() == R.id.text_verification_code){ //重新发送验证码
            authentication();
        }
    }

    /**
     * 确认验证码发送
     */
    private void authentication() {
        AuthenticationRequestModel authenticationRequestModel = new AuthenticationRequestModel();
        AuthenticationParam authenticationParam = new AuthenticationParam();
        // Only the phone is sent; the reply in queryIListener decides whether the countdown
        // restarts.
        authenticationRequestModel.setType("mess_authentication_new_v1");
        authenticationParam.setsPhone(phone);
        authenticationRequestModel.setParam(authenticationParam);
        NetUtil.postJson(this, Api.apiPort, authenticationRequestModel, queryIListener);
    }
    private IListener<String> queryIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("FindPswActivity", "号码验证---" + response);
            AuthenticationModel authenticationModel =
                    JSONObject.parseObject(response, AuthenticationModel.class);
            // Unlike the login screen, the countdown restarts only after the server accepts the
            // resend; an error shows the server description and leaves the button as is.
            if (authenticationModel.getNErrCode() == 0) {
                TimerUtil.setMinuteTimer(text_verification_code);
            } else {
                StateToast.showShort(authenticationModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    /**
     * 设置密码
     */
    private IListener<String> setIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("ResetPswActivity","设置密码---"+response);
            SetPassWordModel setPassWordModel = JSONObject.parseObject(response,
                    SetPassWordModel.class);
            // On success it toasts and asks ActivityManagerUtils to return to LoginActivity.
            // Otherwise the server description is shown and the screen stays, so the user can
            // correct the input and retry.
            if (setPassWordModel.getNErrCode() == 0) {
                StateToast.showShort("密码设置成功");
                ActivityManagerUtils.getInstance().returnToActivity(LoginActivity.class);
            } else {
                StateToast.showShort(setPassWordModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };
}
