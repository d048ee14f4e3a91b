/*
 * Binds a phone number to the login identified by the openId extra. The user asks for an SMS code
 * for the typed number, ticks the agreement box, then submits number, code and openId as a login
 * request. Clicks on all five bound views go through one onClick switch, and two listeners handle
 * the code and login replies. isProtocalCheaked is the only state shared between clicks, and it
 * gates submission. On a successful login reply the user info is saved, a Boolean true is posted
 * on the default EventBus, result code 1 is set and the screen closes.
 */
package com.selroza.ui.login;

import android.content.Intent;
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
import com.selroza.ui.BaseActivity;
import com.selroza.ui.mine.WebViewActivity;
import com.selroza.ui.viewModel.LoginModel;
import com.selroza.ui.viewModel.VerificationCodeModel;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.TimerUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机号页面
 */
public class BindTelPhoneActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_bind_verification_phone)
    EditText et_bind_verification_phone;
    @BindView(R.id.text_bind_verification_code)
    TextView text_bind_verification_code;
    @BindView(R.id.et_bind_verification_code)
    EditText et_bind_verification_code;
    @BindView(R.id.bt_bind)
    Button bt_bind;
    @BindView(R.id.iv_bind_protocal_check)///是否阅读协议
    ImageView iv_bind_protocal_check;
    @BindView(R.id.tv_bind_tv_user_service) //用户服务协议
    TextView tv_bind_tv_user_service;
    @BindView(R.id.tv_bind_service) //隐私权限政策
    TextView tv_bind_service;
    /**
     * Read once in onCreate from the "openId" extra. It is null if the launching intent did not
     * carry that extra, and it is then put into the login map as null.
     */
    private String openId;//登录标识Id
    /**
     * Starts false on each new instance, so the box begins unticked. Only the checkbox click flips
     * it, and only the bt_bind branch reads it.
     */
    private boolean isProtocalCheaked;//是否同意协议

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.bind_phone_activity);
        // Must run after setContent so the annotated view fields are filled before listeners are
        // attached to them below.
        ButterKnife.bind(this);
        openId = getIntent().getStringExtra("openId");
        text_bind_verification_code.setOnClickListener(this);
        bt_bind.setOnClickListener(this);
        iv_bind_protocal_check.setOnClickListener(this);
        tv_bind_tv_user_service.setOnClickListener(this);
        tv_bind_service.setOnClickListener(this);

        pageUpload("500004");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_bind_verification_code:
                // Only emptiness is checked here, so any non-blank text is sent. The reply's code
                // and message decide whether the number was accepted.
                String phone = et_bind_verification_phone.getText().toString().trim();
                if (!phone.isEmpty()) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("phone", phone);
                    map.put("type", "sms");
                    map.put("on", "login");
                    // The reply is handled in registerCodeIListener.
                    NetUtil.post(this, Api.registerCode, map, registerCodeIListener);
                } else {
                    StateToast.showShort("请输入正确手机号");
                }
                break;
            case R.id.iv_bind_protocal_check:
                // Flips the flag and swaps the background together, so the image always matches
                // the flag: one tap checks it, the next unchecks it.
                if (isProtocalCheaked) {
                    isProtocalCheaked = false;
                    iv_bind_protocal_check.setBackgroundResource(R.mipmap.protocal_unchecked);
                } else {
                    isProtocalCheaked = true;
                    iv_bind_protocal_check.setBackgroundResource(R.mipmap.protocal_checked);
                }
                break;
            case R.id.bt_bind:
                // Checks run in the order agreement, phone, code, so only the first missing item
                // is reported by toast and no request is sent.
                if (!isProtocalCheaked) {
                    StateToast.showShort("请先阅读并同意协议");
                } else {
                    String bindPhone = et_bind_verification_phone.getText().toString().trim();
                    if (!bindPhone.isEmpty()) {
                        String bindCode = et_bind_verification_code.getText().toString().trim();
                        if (!bindCode.isEmpty()) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("phone", bindPhone);
                            map.put("vcode", bindCode);
                            map.put("vtype", "sms");
                            // The openid entry ties this login to the identifier the screen was
                            // opened with; the reply is handled in loginIListener.
                            map.put("openid",openId);
                            NetUtil.post(this, Api.userLogin, map, loginIListener);
                        } else {
                            StateToast.showShort("请输入验证码");
                        }
                    } else {
                        StateToast.showShort("请输入正确手机号");
                    }
                }
                break;
            case R.id.tv_bind_service://隐私政策
                // Both agreement entries open the same web view screen, differing only in title
                // and address.
                toWebView("Demo影院隐私权政策", "https://mo.demo-cinema.example/privacy/privacy.php");
                break;
            case R.id.tv_bind_tv_user_service://用户服务协议
                toWebView("Demo影院用户服务协议", "https://mo.demo-cinema.example/privacy/agreement.php");
                break;

        }
    }

    /**
     * Passes title and url to WebViewActivity as the "title" and "url" extras; this screen does
     * not wait for a result.
     */
    private void toWebView(String title, String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    //发送验证码
    private IListener<String> registerCodeIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            // A code of 0 counts as success. Any other code shows the server's message and leaves
            // the code view as it was.
            VerificationCodeModel codeModel = JSONObject.parseObject(s, VerificationCodeModel.class);
            if (codeModel.getCode() == 0) {
                TimerUtil.setMinuteTimer(text_bind_verification_code);
                StateToast.showShort("验证码已发送");
                LogUtils.d("BindTelPhoneActivity", "验证码成功结果----");
            } else {
                StateToast.showShort(codeModel.getMessage());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // Failures are only printed and logged; the user sees no toast.
            throwable.printStackTrace();
            LogUtils.d("BindTelPhoneActivity", "验证码失败结果----" + throwable.toString());
        }
    };

    //登录&绑定
    private IListener<String> loginIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            // The raw reply is logged before parsing, so the body is visible even when the model's
            // code is non-zero.
            LogUtils.d("BindTelPhoneActivity", "绑定成功结果----" + s);
            LoginModel loginModel = JSONObject.parseObject(s, LoginModel.class);
            if (loginModel.getCode() == 0) {
                // User info is stored before the Boolean event is posted, so a subscriber that
                // reads the saved info on this event finds it already there.
                SharedPreferencesHelper.getInstance().saveUserInfo(loginModel.getData());
                EventBus.getDefault().post(true);
                StateToast.showShort("绑定成功");
                // Result code 1 signals success to a caller that started this screen for a result.
                // A non-zero code leaves the screen open with the server message.
                setResult(1);
                finish();
            } else {
                StateToast.showShort(loginModel.getMessage());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // As with the code request, a failure only logs and gives the user no feedback.
            throwable.printStackTrace();
            LogUtils.d("BindTelPhoneActivity", "登录失败结果----" + throwable.toString());
        }
    };
}
