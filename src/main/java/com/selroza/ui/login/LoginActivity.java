/*
 * Runs the login screen, which offers three routes: phone and password, phone and SMS code, and
 * WeChat authorization. The two phone routes post form data and are answered in loginIListener.
 * The WeChat route starts an SDK auth request, receives the auth model as an EventBus event in
 * onEventMainThread, and posts it to wxLoginIListener. Both login requests also hand a response
 * header to headerIListener, which stores it as the cookie. On success the user info is saved, a
 * boolean true is posted on EventBus, and getAlias is called; its answer schedules the push alias,
 * sets result 1 and finishes the screen.
 */
package com.selroza.ui.login;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.databinding.LoginLayoutBinding;
import com.selroza.requestModel.BaseRequestModel;
import com.selroza.requestModel.ShowLuckDrawDialogRequest.ShowLuckDrawDialogRequest;
import com.selroza.requestModel.ShowLuckDrawDialogRequest.ShowLuckDrawDialogRequestParam;
import com.selroza.requestModel.UserInfoRequest.UserInfoRequest;
import com.selroza.requestModel.UserInfoRequest.UserInfoRequestParam;
import com.selroza.requestModel.WXLoginAuthRequest.WXLoginAuthRequestModel;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.laohuji.LaohujiDrawDialogActivity;
import com.selroza.ui.mine.WebViewActivity;
import com.selroza.ui.viewModel.IsShowModel.IsShowModel;
import com.selroza.ui.viewModel.LoginModel;
import com.selroza.ui.viewModel.LoginViewModel;
import com.selroza.ui.viewModel.ShowPasswordLoginModel.ShowPasswordLoginModel;
import com.selroza.ui.viewModel.UserAliasModel.GetAliasModel;
import com.selroza.ui.viewModel.VerificationCodeModel;
import com.selroza.util.Constant;
import com.selroza.util.LogUtils;
import com.selroza.util.NumberUtil;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.TimerUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面，手机登录 和微信登录.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bound in onCreate before any click or network callback can reach it; every listener below
     * reads views through it.
     */
    LoginLayoutBinding loginLayoutBinding;
    /**
     * Oauth code from the latest WeChat auth event, forwarded to BindTelPhoneActivity when the
     * server answers code 40.
     */
    private String openId;
    private LoginViewModel loginViewModel;
    /**
     * Starts false and is flipped only by the protocol checkbox; both the login button and the
     * WeChat button refuse to proceed while it is false.
     */
    private boolean isProtocalCheaked;
    /**
     * Shows the password-login switch only when the server's result says show; INVISIBLE rather
     * than GONE keeps the switch's space in the layout.
     */
    private IListener<String> showAccountPasswordListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("LoginActivity", "是否密码登录---" + response);
            ShowPasswordLoginModel showPasswordLoginModel = JSONObject.parseObject(response, ShowPasswordLoginModel.class);
            if (showPasswordLoginModel.getNResult().getShow()) {
                loginLayoutBinding.tvPswBt.setVisibility(View.VISIBLE);
            } else {
                loginLayoutBinding.tvPswBt.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };
    /**
     * Handles the WeChat login reply by branching on ranges of its code; only code 0 saves the
     * user and continues to getAlias.
     */
    private IListener<String> wxLoginIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("LoginActivity", "微信登录验证----" + response);
            LoginModel loginModel = JSONObject.parseObject(response, LoginModel.class);
            // Code ranges, checked in order: 1–9 and 10–19 toast the server message, 20–31 are
            // silent, 40 opens phone binding, 41 is silent, 0 is success, and anything else toasts
            // the message. For example code 25 does nothing, while code 35 or -1 falls through to
            // the final else and toasts.
            if (loginModel.getCode() >= 1 && loginModel.getCode() <= 9) {
                StateToast.showShort(loginModel.getMessage());
            } else if (loginModel.getCode() >= 10 && loginModel.getCode() < 20) {
                StateToast.showShort(loginModel.getMessage());
            } else if (loginModel.getCode() >= 20 && loginModel.getCode() < 30 || loginModel.getCode() == 30 || loginModel.getCode() == 31) {
                // 这些返回码不做处理
            } else if (loginModel.getCode() == 40) {//需要跳转到绑定手机号码页面
                Intent intent = new Intent(LoginActivity.this, BindTelPhoneActivity.class);
                intent.putExtra("openId", openId);
                // Request code 0 is what onActivityResult matches; a result of 1 from the binding
                // screen restarts WeChat authorization.
                startActivityForResult(intent, 0);
            } else if (loginModel.getCode() == 41) {
                // 返回码 41 不做处理
            } else if (loginModel.getCode() == 0) {
                // WeChat success never asks for the lottery dialog, unlike the phone and password
                // paths. The screen closes from dataIListener.
                SharedPreferencesHelper.getInstance().saveUserInfo(loginModel.getData());
                EventBus.getDefault().post(true);
                StateToast.showShort("登录成功");
                getAlias();
            } else {
                StateToast.showShort(loginModel.getMessage());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };
    /**
     * Receives the header string from postJsonNeedHeader and postFormNeedHeader and saves it as
     * the cookie; a failure here is ignored, so login can succeed without a stored cookie.
     */
    private IListener<String> headerIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("LoginActivity", "登录成功cookie已保存");
            SharedPreferencesHelper.getInstance().saveCookie(response);
        }

        @Override
        public void onError(Throwable throwable) {

        }
    };
    /**
     * The SMS countdown is already running when this answer arrives, so it keeps running whether
     * the code is 0 or a server message is shown.
     */
    private IListener<String> registerCodeIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            VerificationCodeModel verificationCodeModel = JSONObject.parseObject(response, VerificationCodeModel.class);
            if (verificationCodeModel.getCode() == 0) {
                StateToast.showShort("验证码已发送");
                LogUtils.d("LoginActivity", "验证码成功结果----");
            } else {
                StateToast.showShort(verificationCodeModel.getMessage());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
            LogUtils.d("LoginActivity", "验证码失败结果----" + throwable.toString());
        }
    };

    @Override
    @Subscribe
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is obtained before the layout is bound so setData has it;
        // setLifecycleOwner lets LiveData used in the layout update the views.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        loginLayoutBinding = DataBindingUtil.setContentView(this, R.layout.login_layout);
        loginLayoutBinding.setData(loginViewModel);
        loginLayoutBinding.setLifecycleOwner(this);
        loginLayoutBinding.tvFindPsw.setOnClickListener(this);
        loginLayoutBinding.textVerificationCode.setOnClickListener(this);
        loginLayoutBinding.btLogin.setOnClickListener(this);
        loginLayoutBinding.llWechatLogin.setOnClickListener(this);
        loginLayoutBinding.tvUserService.setOnClickListener(this);
        loginLayoutBinding.tvService.setOnClickListener(this);
        loginLayoutBinding.ivLoginBack.setColorFilter(getResources().getColor(R.color.black));
        loginLayoutBinding.ivLoginBack.setOnClickListener(this);
        loginLayoutBinding.ivLoginProtocalCheck.setOnClickListener(this);
        // Registration lets onEventMainThread receive the WeChat auth model; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        showAccountPassword();
        pageUpload("500000");
        // Font and order styling are both optional in the page config; when either is null the
        // layout's own colors remain.
        if (Constant.pageConfigModel.getFont() != null) {
            TimerUtil.setTimeColor(Constant.pageConfigModel.getFont().getFontColor());
            PageConfigUtil.setTextColor(Constant.pageConfigModel.getFont().getFontColor(), loginLayoutBinding.textVerificationCode);
            PageConfigUtil.setTextColor(Constant.pageConfigModel.getFont().getFontColor(), loginLayoutBinding.tvFindPsw);
            PageConfigUtil.setTextColor(Constant.pageConfigModel.getFont().getFontColor(), loginLayoutBinding.tvUserService);
            PageConfigUtil.setTextColor(Constant.pageConfigModel.getFont().getFontColor(), loginLayoutBinding.tvService);
        }
        if (Constant.pageConfigModel.getOrder() != null) {
            PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getOrder().getButtonColor(), R.drawable.login_bt, loginLayoutBinding.btLogin);
            PageConfigUtil.setBtTextColor(Constant.pageConfigModel.getOrder().getFontColor(), loginLayoutBinding.btLogin);
        }
    }

    /**
     * Delivered on the main thread. It keeps the oauth code for a later phone-binding step and
     * forwards the whole model to wxLogin.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WXLoginAuthRequestModel loginAuthModel) {
        LogUtils.d("LoginActivity", "微信登录--------");
        openId = loginAuthModel.getOauth_code();
        wxLogin(loginAuthModel);
    }

    /**
     * 是否密码登录
     */
    private void showAccountPassword() {
        BaseRequestModel baseRequest = new BaseRequestModel();
        // Sent as JSON to the registerCode endpoint with only a type set; the reply goes to
        // showAccountPasswordListener.
        baseRequest.setType("showAccountPassword");
        NetUtil.postJson(this, Api.registerCode, baseRequest, showAccountPasswordListener);
    }

    /**
     * 微信登录请求
     */
    private void wxLogin(WXLoginAuthRequestModel loginAuthModel) {
        // Mutates the received model in place by adding type and platform, then posts it as JSON
        // with header capture to BaseApi plus userLogin.
        loginAuthModel.setType("weixin");
        loginAuthModel.setPlatform("app");
        NetUtil.postJsonNeedHeader(this, Api.BaseApi + Api.userLogin, loginAuthModel, wxLoginIListener, headerIListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login://确认登录
                // Both the login and WeChat buttons share this guard, so neither sends any request
                // until the protocol box is ticked.
                if (!isProtocalCheaked) {
                    StateToast.showShort("请先阅读并同意协议");
                    return;
                }
                hideKeyBoard();
                // Unboxes the ViewModel's Boolean, so the LiveData must hold a non-null value
                // before the first click.
                if (loginViewModel.getIsPswLogin().getValue()) {
                    pswLogin();
                } else {
                    codeLogin();
                }
                break;
            case R.id.iv_login_protocal_check:
                // Each tap flips the flag and swaps the checkbox image to match, so the image
                // always mirrors isProtocalCheaked.
                if (isProtocalCheaked) {
                    isProtocalCheaked = false;
                    loginLayoutBinding.ivLoginProtocalCheck.setBackgroundResource(R.mipmap.protocal_unchecked);
                } else {
                    isProtocalCheaked = true;
                    loginLayoutBinding.ivLoginProtocalCheck.setBackgroundResource(R.mipmap.protocal_checked);
                }
                break;
            case R.id.ll_wechat_login://微信登录
                if (!isProtocalCheaked) {
                    StateToast.showShort("请先阅读并同意协议");
                    return;
                }
                setWXLogin();
                break;
            case R.id.tv_service:
                pageUpload("400029");
                toWebView("示例电影隐私权政策", "https://mo.ticketapp.example/privacy/privacy.php");
                break;
            case R.id.tv_user_service:
                pageUpload("400028");
                toWebView("示例电影用户服务协议", "https://mo.ticketapp.example/privacy/agreement.php");
                break;
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.text_verification_code://发送验证码
                // Only emptiness is checked; any non-empty trimmed text is accepted as a phone
                // number.
                String phone = loginLayoutBinding.etVerificationPhone.getText().toString().trim();
                if (phone.isEmpty()) {
                    StateToast.showShort("请输入正确手机号");
                    return;
                }
                // The countdown starts before the request is sent, which blocks repeat taps while
                // the request is in flight.
                TimerUtil.setMinuteTimer(loginLayoutBinding.textVerificationCode);
                HashMap<String, String> registerCodeMap = new HashMap<>();
                registerCodeMap.put("phone", phone);
                // The form carries the phone, the delivery type sms and the purpose login.
                registerCodeMap.put("type", "sms");
                registerCodeMap.put("on", "login");
                NetUtil.post(this, Api.registerCode, registerCodeMap, registerCodeIListener);
                break;
            case R.id.tv_find_psw://找回密码
                startActivity(new Intent(this, FindPswActivity.class));
                break;
            default:
                break;
        }
    }

    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Any view's token identifies the window, so the phone field's token hides the keyboard
        // whichever input is focused.
        imm.hideSoftInputFromWindow(loginLayoutBinding.etVerificationPhone.getWindowToken(), 0);
    }

    private void toWebView(String title, String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * 密码登录
     */
    private void pswLogin() {
        // Fields are trimmed, so a password typed with surrounding spaces is sent without them.
        String phone = loginLayoutBinding.etPswPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            StateToast.showShort("请输入正确手机号");
            return;
        }
        String psw = loginLayoutBinding.etPsw.getText().toString().trim();
        if (psw.isEmpty()) {
            StateToast.showShort("请输密码");
            return;
        }
        // The spinner shown here is hidden only in loginIListener, on both success and error.
        loginLayoutBinding.seatLoading.show();
        HashMap<String, String> loginCodeMap = new HashMap<>();
        loginCodeMap.put("phone", phone);
        loginCodeMap.put("password", psw);
        NetUtil.postFormNeedHeader(this, Api.userLogin, loginCodeMap, loginIListener, headerIListener);
    }

    /**
     * 验证码登录
     */
    private void codeLogin() {
        // The phone is read from the SMS-code field, not the password field, so the two modes keep
        // separate inputs.
        String phone = loginLayoutBinding.etVerificationPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            StateToast.showShort("请输入正确手机号");
            return;
        }
        String code = loginLayoutBinding.etVerificationCode.getText().toString().trim();
        if (code.isEmpty()) {
            StateToast.showShort("请输入验证码");
            return;
        }
        loginLayoutBinding.seatLoading.show();
        HashMap<String, String> loginCodeMap = new HashMap<>();
        loginCodeMap.put("phone", phone);
        loginCodeMap.put("vcode", code);
        // vtype sms tells the login endpoint the code came by SMS, paired with the type sms used
        // when the code was requested.
        loginCodeMap.put("vtype", "sms");
        NetUtil.postFormNeedHeader(this, Api.userLogin, loginCodeMap, loginIListener, headerIListener);
    }

    /**
     * Shared by password and SMS login. The spinner is hidden first in both callbacks so it never
     * stays up. On code 0, user info is saved before getAlias and showLuckDrawDialog run, because
     * both read the user id back from SharedPreferences.
     */
    private IListener<String> loginIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            loginLayoutBinding.seatLoading.hide();
            LoginModel loginModel = JSONObject.parseObject(response, LoginModel.class);
            LogUtils.d("LoginActivity", "登录成功结果----" + response);
            if (loginModel.getCode() == 0) {
                SharedPreferencesHelper.getInstance().saveUserInfo(loginModel.getData());
                EventBus.getDefault().post(true);
                StateToast.showShort("登录成功");
                getAlias();
                showLuckDrawDialog();
            } else {
                LogUtils.d("", "登录报错----" + loginModel.getMessage());
                StateToast.showShort(loginModel.getMessage());
            }

        }

        @Override
        public void onError(Throwable throwable) {
            loginLayoutBinding.seatLoading.hide();
            throwable.printStackTrace();
        }
    };

    /**
     * 吊起微信登录
     */
    private void setWXLogin() {
        // The SDK is created with the app id and registered before any request. The result does
        // not come back here; it arrives later as a WXLoginAuthRequestModel event.
        IWXAPI api = WXAPIFactory.createWXAPI(this.getApplicationContext(), Constant.WEXAPPID, true);
        api.registerApp(Constant.WEXAPPID);
        if (api != null && api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks WeChat for an authorization that includes the user's profile.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        } else {
            StateToast.showShort("您尚未安装微信");
        }
    }

    private IListener<String> IsShowListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("LoginActivity", "抽奖弹框---" + response);
            IsShowModel isShowModel = JSONObject.parseObject(response, IsShowModel.class);
            // Both an nErrCode of 0 and is_show true are required; any other reply silently skips
            // the dialog.
            if (isShowModel.getnErrCode() == 0 && isShowModel.getnResult().getIs_show()) {
                Intent intent = new Intent(getApplicationContext(), LaohujiDrawDialogActivity.class);
                // Starting from the application context requires NEW_TASK. It also lets the dialog
                // open after dataIListener has already finished this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("IsShow", isShowModel.getnResult());
                startActivity(intent);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };


    /**
     * 显示老虎机抽奖弹窗
     */
    private void showLuckDrawDialog() {
        ShowLuckDrawDialogRequest showLuckDrawDialogRequest = new ShowLuckDrawDialogRequest();
        ShowLuckDrawDialogRequestParam showLuckDrawDialogRequestParam = new ShowLuckDrawDialogRequestParam();
        // Reads the user id saved moments earlier in loginIListener, so it must run after
        // saveUserInfo.
        showLuckDrawDialogRequestParam.setUserid(SharedPreferencesHelper.getInstance().getUerId());
        showLuckDrawDialogRequestParam.setType("1");
        showLuckDrawDialogRequest.setParam(showLuckDrawDialogRequestParam);
        showLuckDrawDialogRequest.setType("IsShow");
        NetUtil.postJson(this, Api.actApiPort, showLuckDrawDialogRequest, IsShowListener);
    }

    /**
     * 获取极光推送 Alias
     */
    private void getAlias() {
        UserInfoRequest userInfoRequest = new UserInfoRequest();
        UserInfoRequestParam param = new UserInfoRequestParam();
        // The user id comes from the info just saved by the success branch that calls this method.
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        userInfoRequest.setType("getAlias");
        userInfoRequest.setParam(param);
        NetUtil.postJson(this, Api.apiPort, userInfoRequest, dataIListener);
    }

    /**
     * 延迟设置极光推送 Alias
     */
    private void JPushSetAlias(String getAlias) {
        // Sleeps 8000 ms (8 s) on a background thread, then logs the registration ID and sets the
        // alias. It uses the application context, so it still works after the activity has
        // finished. If the thread is interrupted the alias is not set.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(8000);
                    LogUtils.d("LoginActivity", "RegistrationID------" + JPushInterface.getRegistrationID(getApplicationContext()));
                    // JPush's setAlias takes a sequence number, here taken from
                    // NumberUtil.randomNum, along with the alias fetched from the server.
                    JPushInterface.setAlias(getApplicationContext(), NumberUtil.randomNum(), getAlias);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private IListener<String> dataIListener = new IListener<String>() {

        @Override
        public void onSuccess(String response) {
            LogUtils.d("LoginActivity", "获取别名---" + response);
            GetAliasModel aliasModel = JSONObject.parseObject(response, GetAliasModel.class);
            // The alias is scheduled only when nErrCode is 0, yet the screen sets its result and
            // finishes either way. Only a network error leaves the screen open.
            if (aliasModel.getNErrCode() == 0) {
                JPushSetAlias(aliasModel.getNResult());
            } else {
                StateToast.showShort(aliasModel.getnDescription());
            }
            Intent intent = new Intent();
            // Result code 1 tells the caller that login completed.
            setResult(1, intent);
            finish();
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches only the phone-binding launch (request 0) that returned 1. It restarts WeChat
        // authorization, which produces a fresh auth event for onEventMainThread.
        if (requestCode == 0 && resultCode == 1) {
            setWXLogin();
        }

    }
}
