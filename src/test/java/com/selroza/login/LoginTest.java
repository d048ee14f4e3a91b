/*
 * Covers login and account access against the AppRun backend, each test starting logged out.
 * Screens are driven with LoginFlow's helpers; next checks the class of the screen just started
 * before opening it, so a wrong navigation fails at once, and binding reads LoginActivity's views
 * through data binding.
 */
package com.selroza.login;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.selroza.AppRun;
import com.selroza.MainActivity;
import com.selroza.R;
import com.selroza.databinding.LoginLayoutBinding;
import com.selroza.requestModel.WXLoginAuthRequest.WXLoginAuthRequestModel;
import com.selroza.standin.Backend;
import com.selroza.ui.laohuji.LaohujiDrawDialogActivity;
import com.selroza.ui.login.BindTelPhoneActivity;
import com.selroza.ui.login.FindPswActivity;
import com.selroza.ui.login.LoginActivity;
import com.selroza.ui.mine.UserPswModifyActivity;
import com.selroza.ui.viewModel.IsShowModel.IsShow;
import com.selroza.util.SharedPreferencesHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static com.selroza.login.LoginFlow.open;
import static com.selroza.login.LoginFlow.settle;
import static com.selroza.login.LoginFlow.sms;
import static com.selroza.login.LoginFlow.tap;
import static com.selroza.login.LoginFlow.text;
import static com.selroza.login.LoginFlow.toast;
import static com.selroza.login.LoginFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login and account access: SMS code, password, WeChat + phone binding, password recovery, the SMS countdown. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * JUnit makes a new instance for each test, so this is fetched once per test.
     */
    private final SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance();
    private Backend backend;

    @Before
    public void loggedOut() {
        backend = AppRun.backend();
        prefs.setUserLoginOut();
    }

    private static LoginLayoutBinding binding(Activity login) {
        // Any view of the bound layout leads findBinding to the layout's binding; bt_login is one
        // such view.
        return DataBindingUtil.findBinding(login.findViewById(R.id.bt_login));
    }

    /** Opens a screen the given one started, keeping its controller. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        // Consumes the next started screen, so a later next() sees the one after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    @Test
    public void smsCodeLoginSignsUpAndTheMineTabShowsTheUser() {
        JSONObject user = LoginFlow.loginAs("13800000001");
        assertEquals("登录成功", toast());
        assertFalse(prefs.isLoggedOut());
        assertEquals(user.getLongValue("iUserID"), (long) prefs.getUerId());
        // Signing up gives the user an alias made of "u" and their id.
        assertEquals("u" + prefs.getUerId(), user.getString("alias"));

        MainActivity main = AppRun.start(MainActivity.class, null);
        AppRun.click(main.getWindow().getDecorView(), R.id.ll_user);
        assertTrue(AppRun.texts(main.getWindow().getDecorView()).contains("用户0001"));

        // A returning user logs in to the same account; the data file's 9002 has slot-machine draws left: the lottery dialog is next.
        assertEquals(user, LoginFlow.loginAs("13800000001"));
        // Clears screens started so far, so the next intent read comes from 9002's login.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        LoginFlow.loginAs("13800009002");
        Intent lottery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LaohujiDrawDialogActivity.class.getName(), lottery.getComponent().getClassName());
        assertEquals(2, ((IsShow) lottery.getSerializableExtra("IsShow")).getTimes());
        AppRun.start(LaohujiDrawDialogActivity.class, lottery);
        AppRun.click(AppRun.latestDialog().getWindow().getDecorView(), R.id.iv_laohuji_buy_card_success_draw);
        assertEquals("1", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("aid"));
    }

    @Test
    public void loginRefusesWithoutAgreementWithEmptyFieldsAndWithAWrongCode() {
        ActivityController<LoginActivity> controller = open(LoginActivity.class, null);
        LoginActivity login = controller.get();
        // The back arrow is tinted black.
        assertEquals(Color.BLACK, ((PorterDuffColorFilter) binding(login).ivLoginBack.getColorFilter()).getColor());
        tap(login, R.id.bt_login);
        assertEquals("请先阅读并同意协议", toast());
        tap(login, R.id.iv_login_protocal_check);
        tap(login, R.id.bt_login);
        // The agreement is ticked now; with no phone the number check fails, then with a phone the
        // missing code is reported.
        assertEquals("请输入正确手机号", toast());
        type(login, R.id.et_verification_phone, "13800000002");
        tap(login, R.id.bt_login);
        assertEquals("请输入验证码", toast());

        tap(login, R.id.text_verification_code);
        settle(controller, 800);
        // Picks a code sure to differ from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        type(login, R.id.et_verification_code, sms("13800000002").equals("000000") ? "111111" : "000000");
        tap(login, R.id.bt_login);
        settle(controller, 800);
        assertEquals("验证码错误或已过期", toast());
        assertTrue(prefs.isLoggedOut());
        assertFalse(login.isFinishing());
        // After the refused code the loading view is hidden again. A second tap on the check box
        // unticks it, so login is refused once more.
        assertEquals(View.GONE, binding(login).seatLoading.getVisibility());
        tap(login, R.id.iv_login_protocal_check);
        tap(login, R.id.bt_login);
        assertEquals("请先阅读并同意协议", toast());
    }

    @Test
    public void passwordFoundAgainThenPasswordLogin() {
        String phone = "13800000003";
        LoginFlow.loginAs(phone);
        ActivityController<LoginActivity> login = open(LoginActivity.class, null);
        LoginLayoutBinding views = binding(login.get());
        assertEquals(View.VISIBLE, views.tvPswBt.getVisibility());
        views.tvPswBt.performClick();
        settle(login, 100);
        assertEquals(View.VISIBLE, views.llPswLogin.getVisibility());
        assertEquals("手机快捷登录", views.tvPswBt.getText().toString());

        tap(login.get(), R.id.tv_find_psw);
        FindPswActivity find = next(login.get(), FindPswActivity.class).get();
        // A ten-digit number is rejected before any screen is started.
        type(find, R.id.et_find_psw_phone, "1380000000");
        tap(find, R.id.bt_find_psw_next);
        assertEquals("请输入正确手机号", toast());
        type(find, R.id.et_find_psw_phone, phone);
        tap(find, R.id.bt_find_psw_next);
        ActivityController<UserPswModifyActivity> modify = next(find, UserPswModifyActivity.class);
        assertEquals("找回密码", text(modify.get(), R.id.tv_title).getText().toString());
        assertEquals(phone, text(modify.get(), R.id.tv_modify_psw_phone).getText().toString());
        tap(modify.get(), R.id.tv_modify_psw_code_bt);
        settle(modify, 800);
        type(modify.get(), R.id.et_input_psw_code, sms(phone));
        type(modify.get(), R.id.et_input_new_psw, "abc123");
        type(modify.get(), R.id.et_confirm_new_psw, "abc124");
        tap(modify.get(), R.id.bt_new_psw);
        // Mismatched passwords are refused without a call; after a match the backend stores the
        // new password as given.
        assertEquals("密码不一致", toast());
        type(modify.get(), R.id.et_confirm_new_psw, "abc123");
        tap(modify.get(), R.id.bt_new_psw);
        settle(modify, 800);
        assertEquals("密码修改成功，请重新登录", toast());
        assertEquals("abc123", backend.find("users", "sPhone", phone).getString("sPassWord"));
        assertTrue(prefs.isLoggedOut());
        // The LoginActivity opened before the change is finished, and the password screen starts a
        // fresh one.
        assertTrue(login.get().isFinishing());

        ActivityController<LoginActivity> again = next(modify.get(), LoginActivity.class);
        tap(again.get(), R.id.iv_login_protocal_check);
        binding(again.get()).tvPswBt.performClick();
        type(again.get(), R.id.et_psw_phone, phone);
        type(again.get(), R.id.et_psw, "abc12");
        tap(again.get(), R.id.bt_login);
        settle(again, 800);
        assertEquals("手机号或密码错误", toast());
        type(again.get(), R.id.et_psw, "abc123");
        tap(again.get(), R.id.bt_login);
        settle(again, 1500);
        assertEquals(1, shadowOf(again.get()).getResultCode());
        assertEquals(backend.find("users", "sPhone", phone).getLongValue("iUserID"), (long) prefs.getUerId());
    }

    @Test
    public void passwordLoginIsOfferedOnlyWhenTheServerSaysSo() {
        // The setting is read when LoginActivity opens; turning it back on afterwards does not
        // show the button, which stays INVISIBLE rather than GONE.
        backend.store.put("showAccountPassword", false);
        LoginActivity login = open(LoginActivity.class, null).get();
        backend.store.put("showAccountPassword", true);
        assertEquals(View.INVISIBLE, binding(login).tvPswBt.getVisibility());
    }

    @Test
    public void weChatLoginBindsAPhoneThenLogsIn() {
        ActivityController<LoginActivity> controller = open(LoginActivity.class, null);
        LoginActivity login = controller.get();
        tap(login, R.id.ll_wechat_login);
        assertEquals("请先阅读并同意协议", toast());
        tap(login, R.id.iv_login_protocal_check);
        tap(login, R.id.ll_wechat_login);
        // The test environment has no WeChat app, so the tap stops at this toast.
        assertEquals("您尚未安装微信", toast());

        // What WXEntryActivity posts once WeChat's token and user-info calls have answered.
        WXLoginAuthRequestModel auth = new WXLoginAuthRequestModel();
        auth.setOauth_code("wx-union-5");
        auth.setNickname("微信用户");
        auth.setHeadimgurl("");
        // The event goes straight to the handler; its oauth code becomes the openId extra of
        // BindTelPhoneActivity.
        login.onEventMainThread(auth);
        settle(controller, 800);
        ActivityController<BindTelPhoneActivity> bind = next(login, BindTelPhoneActivity.class);
        assertEquals("wx-union-5", bind.get().getIntent().getStringExtra("openId"));
        type(bind.get(), R.id.et_bind_verification_phone, "13800000005");
        tap(bind.get(), R.id.text_bind_verification_code);
        settle(bind, 800);
        type(bind.get(), R.id.et_bind_verification_code, sms("13800000005"));
        tap(bind.get(), R.id.bt_bind);
        assertEquals("请先阅读并同意协议", toast());
        tap(bind.get(), R.id.iv_bind_protocal_check);
        tap(bind.get(), R.id.bt_bind);
        settle(bind, 800);
        assertEquals("绑定成功", toast());
        assertEquals(1, shadowOf(bind.get()).getResultCode());
        JSONObject user = backend.find("users", "unionid", "wx-union-5");
        assertEquals("13800000005", user.getString("sPhone"));
        assertEquals("微信用户", user.getString("wxNickName"));

        prefs.setUserLoginOut();
        // Feeding result code 1 back to LoginActivity after logging out starts another WeChat
        // attempt, which toasts again; posting the same auth then logs in straight away, since the
        // unionid is now bound.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, 1, null);
        assertEquals("您尚未安装微信", toast());
        login.onEventMainThread(auth);
        settle(controller, 1500);
        assertEquals(1, shadowOf(login).getResultCode());
        assertEquals(user.getLongValue("iUserID"), (long) prefs.getUerId());
        assertEquals("u" + prefs.getUerId(), user.getString("alias"));
    }

    @Test
    public void smsCountdownRunsAMinuteAndANewOneFreesTheOldButton() {
        LoginActivity login = open(LoginActivity.class, null).get();
        type(login, R.id.et_verification_phone, "13800000006");
        tap(login, R.id.text_verification_code);
        shadowOf(Looper.getMainLooper()).idle();
        // Once the posted send runs the countdown starts at 60 s, and after 30 s of looper time
        // the button is still disabled.
        assertEquals("重新发送（60s）", text(login, R.id.text_verification_code).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(text(login, R.id.text_verification_code).isEnabled());

        ActivityController<BindTelPhoneActivity> bind = open(BindTelPhoneActivity.class, new Intent().putExtra("openId", "wx-union-6"));
        type(bind.get(), R.id.et_bind_verification_phone, "13800000006");
        tap(bind.get(), R.id.text_bind_verification_code);
        settle(bind, 800);
        // Starting a countdown on the bind screen frees the login screen's button at once, so only
        // one countdown runs at a time.
        assertEquals("获取验证码", text(login, R.id.text_verification_code).getText().toString());
        assertTrue(text(login, R.id.text_verification_code).isEnabled());
        assertFalse(text(bind.get(), R.id.text_bind_verification_code).isEnabled());
        // 61 s of looper time is past the full minute, so the bind screen's button is enabled
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", text(bind.get(), R.id.text_bind_verification_code).getText().toString());
        assertTrue(text(bind.get(), R.id.text_bind_verification_code).isEnabled());
    }
}
