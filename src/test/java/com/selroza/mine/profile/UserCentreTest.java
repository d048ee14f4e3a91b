/*
 * Robolectric tests of the profile half of the user centre: the mine tab, profile editing,
 * settings, security, password change, account cancellation, feedback and about pages. The helpers
 * work on an activity's decor view. shown() reads chosen TextViews in order, tap() finds a view by
 * its exact text, and next() and opens() check which screen a click started. fresh() runs before
 * every test, so each test starts logged out. login returns the user's backend row itself. Tests
 * read that row after UI actions and also put values into it to steer what the app sees next.
 */
package com.selroza.mine.profile;

import android.Manifest;
import android.app.*;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.*;
import android.widget.*;

import com.alibaba.fastjson.*;
import com.selroza.*;
import com.selroza.standin.Backend;
import com.selroza.ui.login.LoginActivity;
import com.selroza.ui.mine.*;
import com.selroza.ui.viewModel.ScoreActAlertModel.ScoreData;
import com.selroza.util.SharedPreferencesHelper;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.*;
import java.util.function.Predicate;

import static com.selroza.AppRun.*;
import static com.selroza.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The user centre: mine tab, profile, settings, security, password, cancellation, feedback, about. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

    /**
     * The backend tables the app uses in these tests.
     */
    private final Backend b = backend();

    /** Fresh prefs (the helper is a singleton that would keep the last test's login); storage granted. */
    @Before
    public void fresh() throws Exception {
        // The private static field is cleared by reflection so that getInstance builds a new
        // helper; renaming that field makes this throw NoSuchFieldException.
        Field f = SharedPreferencesHelper.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        // Storage is granted up front, but the app's own permission dialog still appears and is
        // accepted in the avatar and feedback tests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Logs in by SMS code through LoginActivity. */
    private JSONObject login(String phone) {
        // The code is requested after the phone is typed and before it is looked up, and the
        // agreement box is ticked last, just before login. The method returns the whole users row,
        // not only the id.
        View r = r(start(LoginActivity.class, null));
        type(r, et_verification_phone, phone);
        click(r, text_verification_code);
        type(r, et_verification_code, b.find("smsCodes", "phone", phone).getString("code"));
        click(r, iv_login_protocal_check);
        click(r, bt_login);
        return b.find("users", "sPhone", phone);
    }

    private static View r(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static View dialog() {
        return latestDialog().getWindow().getDecorView();
    }

    /**
     * The id must name an EditText, or the cast throws.
     */
    private static void type(View r, int id, String text) {
        ((EditText) r.findViewById(id)).setText(text);
    }

    /**
     * Returns one text per id, in the order given, so results compare with List.of in that order;
     * for example, shown(r, tv_title, tv_user_tel) gives [title, phone].
     */
    private static List<String> shown(View r, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) out.add(((TextView) r.findViewById(id)).getText().toString());
        return out;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String next(Activity a) {
        // Everything up to the last dot is removed, so ".ui.login.LoginActivity" becomes
        // "LoginActivity"; each call consumes one started intent.
        return shadowOf(a).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    private static void opens(Activity a, int id, String screen) {
        click(r(a), id);
        assertEquals(screen, next(a));
    }

    /**
     * Searches depth-first, parent before children, and returns the first view the test accepts,
     * or null if none does.
     */
    private static View find(View v, Predicate<View> test) {
        if (test.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), test);
            if (found != null) return found;
        }
        return null;
    }

    private static void tap(View r, String text) {
        // The match is on the whole text. Labels often have no listener of their own, so the loop
        // climbs to the first ancestor that has one, such as the row holding the label.
        View v = find(r, x -> x instanceof TextView && text.equals(((TextView) x).getText().toString()));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        settle(1500);
    }

    private static void pick(Activity a, String name) throws Exception {
        File file = new File(a.getCacheDir(), name);
        // Only a small file is written; the tests check the uploaded name, not its contents.
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // The activity's next started intent is taken as the picker request and answered with
        // RESULT_OK and the file's Uri. So a picker must have been started just before this call,
        // with nothing started after it.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Settles 2 s after the pick, longer than after a tap, before the caller checks what was
        // uploaded.
        settle(2000);
    }

    @Test
    public void mineTabShowsTheUserAndLeadsToItsScreens() {
        // The controller is kept so the activity can be paused and resumed after the login that
        // happens in another activity.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("iMovieID", 0)).setup();
        settle(3000);
        MainActivity main = c.get();
        click(r(main), ll_user);
        // Before login the mine tab shows the tv_login prompt, and the header starts
        // LoginActivity.
        assertEquals(View.VISIBLE, r(main).findViewById(tv_login).getVisibility());
        opens(main, ll_mine_login_layout, "LoginActivity");
        login("13800000001");
        // Login happened in another activity, so MainActivity is paused and resumed before the tab
        // is read again.
        c.pause().resume();
        settle(1500);
        assertEquals(List.of("用户0001"), shown(r(main), tv_login_name));
        assertEquals(View.GONE, r(main).findViewById(tv_login).getVisibility());
        opens(main, cl_mine_head, "UserInfoActivity");
        opens(main, iv_user_setting, "UserSettingActivity");
        opens(main, iv_user_message, "MessageActivity");
        opens(main, rl_mine_more, "MineMoreActivity");
        // MineMoreActivity is started on its own because opens only checks the started intent; it
        // does not run the screen.
        opens(start(MineMoreActivity.class, null), rl_mine_activity_order, "MineActivityOrderListActivity");
        assertTrue(texts(r(start(MessageActivity.class, null))).containsAll(List.of("消息中心", "活动消息", "系统消息")));
    }

    @Test
    public void editsNicknameSexBirthdayAndAvatar() throws Exception {
        JSONObject user = login("13800000002");
        String today = LocalDate.now().toString();
        UserInfoActivity info = start(UserInfoActivity.class, null);
        View r = r(info);
        // A new user has an empty sex text and the birthday placeholder.
        assertEquals(List.of("编辑资料", "用户0002", "", "选择生日"), shown(r, tv_title, tv_user_nick_name, tv_user_sex, tv_user_birthday));
        // The names are tried in order: empty, valid, then 17 characters (ten plus seven). The
        // empty one is refused by toast. The other two hand their result back to the profile
        // screen. The long one leaves the stored nickname at the valid one, and its length toast
        // is the last shown.
        for (String nick : new String[]{"", "影迷小王", "一二三四五六七八九十一二三四五六七"}) {
            click(r, ll_user_nick_name);
            Intent toNick = shadowOf(info).getNextStartedActivity();
            // Each round starts the nickname screen from the very intent the profile screen sent,
            // and that intent is passed back with the result.
            UserNickNameSettingActivity n = start(UserNickNameSettingActivity.class, toNick);
            type(r(n), et_nick_name, nick);
            click(r(n), bt_nick_name);
            if (nick.isEmpty()) assertEquals("请输入昵称", toast());
            else shadowOf(info).receiveResult(toNick, shadowOf(n).getResultCode(), shadowOf(n).getResultIntent());
            settle(1500);
        }
        assertEquals(List.of("昵称需为1-16个字", "影迷小王"), List.of(toast(), user.getString("sNick")));
        click(r, ll_user_sex);
        ((NumberPicker) find(dialog(), v -> v instanceof NumberPicker)).setValue(1);
        tap(dialog(), "确定");
        click(r, ll_user_birthday);
        // The birthday dialog is accepted unchanged, so today's date is stored in the form
        // LocalDate.toString gives, such as yyyy-mm-dd.
        tap(dialog(), "确定");
        click(r, rl_upload_head);
        click(dialog(), tv_permission_request_msg_ok);
        // Accepting the permission dialog leads to the picker, which is answered with head.png.
        // The stored wxImage must be a files URL on the local backend ending in
        // "<digits>-head.png".
        pick(info, "head.png");
        assertEquals(List.of("2", today), List.of(user.getString("iUserSex"), user.getString("dBirthdayTime")));
        assertTrue(user.getString("wxImage"), user.getString("wxImage").matches("http://127.0.0.1:\\d+/files/\\d+-head.png"));
        // A new profile screen must read the saved values back.
        View again = r(start(UserInfoActivity.class, null));
        assertEquals(List.of("影迷小王", "女", today), shown(again, tv_user_nick_name, tv_user_sex, tv_user_birthday));
    }

    @Test
    public void settingsGateAccountRowsClearCacheTurnOnNoticesRateAndLogOut() throws Exception {
        UserSettingActivity out = start(UserSettingActivity.class, null);
        // With fresh prefs no one is logged in, so logout is hidden and the security row goes to
        // LoginActivity.
        assertEquals(View.GONE, r(out).findViewById(tv_login_out).getVisibility());
        opens(out, ll_security_setting, "LoginActivity");
        login("13800000003");
        Context app = RuntimeEnvironment.getApplication();
        // A 300 KiB file (307,200 bytes) in the cache makes the size read as 30x.xxKB, for example
        // "300.00KB" plus whatever else the cache holds.
        Files.write(new File(app.getCacheDir(), "img.bin").toPath(), new byte[300 * 1024]);
        // With notifications off, the push row reads 去开启, and tapping it opens the app's
        // notification settings.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        UserSettingActivity s = start(UserSettingActivity.class, null);
        View r = r(s);
        assertEquals(List.of("设置", "去开启", "V2.9.15"), shown(r, tv_title, tv_news_push, tv_about_version));
        assertTrue(shown(r, tv_app_cache).get(0).matches("30\\d\\.\\d\\dKB"));
        click(r, ll_app_cache);
        // After clearing, the size text reads "0K".
        assertEquals(List.of("清理完毕", "0K"), List.of(toast(), shown(r, tv_app_cache).get(0)));
        click(r, ll_news_push);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(s).getNextStartedActivity().getAction());
        click(r, rl_mine_app_score);
        // The rating row starts a Uri whose pkgname is the app's package.
        assertTrue(shadowOf(s).getNextStartedActivity().getDataString().endsWith("pkgname=com.selroza"));
        click(r, self_tro_switch);
        // One tap on the switch leaves individualization off in the prefs helper.
        assertFalse(SharedPreferencesHelper.getInstance().getIndividualization());
        opens(s, ll_security_setting, "UserSecuritySettingActivity");
        opens(s, rl_mine_app_feedback, "AppFeedbackActivity");
        opens(s, rl_about, "AboutActivity");
        // Logging out marks the prefs and hides the button on the same screen.
        click(r, tv_login_out);
        assertTrue(SharedPreferencesHelper.getInstance().isLoggedOut());
        assertEquals(View.GONE, r.findViewById(tv_login_out).getVisibility());
    }

    @Test
    public void securityShowsTheAccountAndUnbindsWeChat() {
        JSONObject user = login("13800000004");
        // A unionid put into the user row makes the security screen show the account as bound.
        user.put("unionid", "wx-union-4");
        UserSecuritySettingActivity sec = start(UserSecuritySettingActivity.class, null);
        View r = r(sec);
        assertEquals(List.of("13800000004", "已绑定"), shown(r, tv_user_tel, tv_user_weixin_setting));
        assertEquals(View.VISIBLE, r.findViewById(rl_user_psw_setting).getVisibility());
        click(r, tv_user_weixin_setting);
        // Confirming the unbind removes unionid from the row and switches the label; a further tap
        // then starts LoginActivity.
        click(dialog(), tv_unbind_weixin_ok);
        assertEquals(List.of("去绑定"), shown(r, tv_user_weixin_setting));
        assertNull(user.get("unionid"));
        opens(sec, tv_user_weixin_setting, "LoginActivity");
        click(r, rl_user_psw_setting);
        // The password row passes the phone and the screen title as extras.
        Intent toPsw = shadowOf(sec).getNextStartedActivity();
        assertEquals(List.of("13800000004", "修改密码"), List.of(toPsw.getStringExtra("phone"), toPsw.getStringExtra("title")));
    }

    @Test
    public void changesThePasswordWithTheSmsCode() {
        JSONObject user = login("13800000005");
        // The screen is started with the same extras the security screen sends.
        UserPswModifyActivity m = start(UserPswModifyActivity.class, new Intent().putExtra("phone", "13800000005").putExtra("title", "修改密码"));
        View r = r(m);
        assertEquals(List.of("修改密码", "13800000005"), shown(r, tv_title, tv_modify_psw_phone));
        click(r, tv_modify_psw_code_bt);
        String code = b.find("smsCodes", "phone", "13800000005").getString("code");
        // Three tries, in order: mismatched new passwords, a wrong code made by appending 9, then
        // the right code. The code is fetched once and must still work after the first two tries.
        String[][] tries = {{code, "abc12345", "abc12346", "密码不一致"}, {code + "9", "abc12345", "abc12345", "验证码错误或已过期"}, {code, "abc12345", "abc12345", "密码修改成功，请重新登录"}};
        for (String[] t : tries) {
            type(r, et_input_psw_code, t[0]);
            type(r, et_input_new_psw, t[1]);
            type(r, et_confirm_new_psw, t[2]);
            click(r, bt_new_psw);
            assertEquals(t[3], toast());
        }
        // Only the last try changes sPassWord; success logs out and starts LoginActivity.
        assertEquals("abc12345", user.getString("sPassWord"));
        assertTrue(SharedPreferencesHelper.getInstance().isLoggedOut());
        assertEquals("LoginActivity", next(m));
    }

    @Test
    public void cancelsTheAccountWithAReason() {
        JSONObject user = login("13800000006");
        UserSecuritySettingActivity sec = start(UserSecuritySettingActivity.class, null);
        click(r(sec), rl_logout_account);
        ApplyForLogoutAccountActivity apply = follow(sec, ApplyForLogoutAccountActivity.class);
        View r = r(apply);
        assertEquals(List.of("将13800000006账号注销"), shown(r, tv_apply_account_tel));
        click(r, bt_apply_logout_next);
        // Next is refused until the agreement box is ticked.
        assertEquals("请先阅读并同意协议", toast());
        click(r, tv_apply_account_protocal);
        // The agreement link opens a web page whose url ends with the cancellation path.
        assertTrue(shadowOf(apply).getNextStartedActivity().getStringExtra("url").endsWith("/privacy/cancellation.php"));
        click(r, iv_apply_account_check);
        click(r, bt_apply_logout_next);
        ApplyLogoutReasonActivity reason = follow(apply, ApplyLogoutReasonActivity.class);
        r = r(reason);
        assertTrue(texts(r).containsAll(List.of("不再使用本应用", "其他原因")));
        click(r, tv_apply_logout_reason);
        assertEquals("请选择注销原因", toast());
        // Choosing 其他原因 also requires typed text before the request is sent.
        tap(r, "其他原因");
        click(r, tv_apply_logout_reason);
        assertEquals("请填写注销原因", toast());
        type(r, et_apply_logout_reason, "换了手机号");
        click(r, tv_apply_logout_reason);
        click(dialog(), tv_apply_logout_tip_ok);
        // Confirming writes eStatus 2 and the typed reason into the user row.
        assertEquals(List.of(2, "换了手机号"), List.of(user.getIntValue("eStatus"), user.getString("cancelReason")));
        // With eStatus set back to 1, the loading screen must start nothing within 5 s. With 2
        // again, it must start the success screen within the next 6 s, which also logs out.
        user.put("eStatus", 1);
        ApplyLogoutLoadingActivity loading = follow(reason, ApplyLogoutLoadingActivity.class);
        settle(5000);
        assertNull("still under review", shadowOf(loading).peekNextStartedActivity());
        user.put("eStatus", 2);
        settle(6000);
        follow(loading, ApplyLogoutSuccessfulActivity.class);
        assertTrue(SharedPreferencesHelper.getInstance().isLoggedOut());
    }

    @Test
    public void sendsFeedbackFromSettingsAndFromTheRatingDialog() throws Exception {
        JSONObject user = login("13800000007");
        AppFeedbackActivity f = start(AppFeedbackActivity.class, null);
        View r = r(f);
        click(r, tv_apply_feedback_sign);
        // Submitting needs a problem type first, then text.
        assertEquals("请选择问题类型", toast());
        tap(r, "支付失败");
        click(r, tv_apply_feedback_sign);
        assertEquals("请填写建议或问题", toast());
        type(r, et_feedback_question, "付款后页面没有刷新");
        // The counter shows the typed length over 1000: the nine-character text gives "9/1000".
        assertEquals(List.of("9/1000"), shown(r, tv_feedback_question_length));
        click(r, iv_feed_back_pic_select);
        click(dialog(), tv_permission_request_msg_ok);
        pick(f, "shot.png");
        click(r, tv_apply_feedback_sign);
        JSONObject kept = b.find("feedback", "iUserID", user.getString("iUserID"));
        // The chosen type 支付失败 is stored as roastType [3], and the memo is stored as typed.
        assertEquals(List.of(List.of(3), "付款后页面没有刷新"), List.of(kept.getJSONArray("roastType"), kept.getString("memo")));
        // imageUrl holds a JSON array text with one http URL ending in "-shot.png".
        assertTrue(kept.getString("imageUrl").matches("\\[\"http[^,]*-shot.png\"]"));
        click(dialog(), tv_feedback_dialog_ok);
        // The confirmation dialog's OK finishes the feedback screen.
        assertTrue(f.isFinishing());
        // The S2 row is converted to ScoreData through JSON before it is put in the intent as
        // scoreData.
        ScoreData data = JSON.parseObject(b.find("scoreAlerts", "scoreId", "S2").toJSONString(), ScoreData.class);
        FeedBackDialogActivity d = start(FeedBackDialogActivity.class, new Intent().putExtra("scoreData", data));
        assertTrue(texts(dialog()).containsAll(List.of("领票体验如何？", "好评鼓励", "我要吐槽")));
        // The complain button finishes the dialog screen and starts AppFeedbackActivity. Feedback
        // sent from there is stored with scoreId S2 and this user's id.
        click(dialog(), tv_feedback_dialog_roast);
        assertTrue(d.isFinishing());
        f = follow(d, AppFeedbackActivity.class);
        tap(r(f), "页面卡顿");
        type(r(f), et_feedback_question, "取票码找不到");
        click(r(f), tv_apply_feedback_sign);
        kept = b.find("feedback", "scoreId", "S2");
        assertEquals(List.of(user.getString("iUserID"), "取票码找不到"), List.of(kept.getString("iUserID"), kept.getString("memo")));
    }

    @Test
    public void aboutPagesOpenTheirWebPages() {
        AboutActivity about = start(AboutActivity.class, null);
        assertEquals(List.of("V2.9.15"), shown(r(about), tv_app_version));
        click(r(about), rl_about_document);
        // Each follow(about, ...) takes about's next started intent, so the three pages are
        // checked in the order they were opened.
        assertEquals(List.of("证照信息"), shown(r(follow(about, WebViewActivity.class)), tv_title));
        click(r(about), rl_about_service);
        AboutAgreementActivity agreements = follow(about, AboutAgreementActivity.class);
        click(r(agreements), tv_user_retreat);
        assertTrue(shadowOf(agreements).getNextStartedActivity().getStringExtra("url").endsWith("/enorder.php"));
        click(r(about), rl_about_report);
        assertEquals(List.of("举报信息"), shown(r(follow(about, AboutReportActivity.class)), tv_title));
    }
}
