package com.selroza.mine.orders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.client.android.Intents;
import com.selroza.AppRun;
import com.selroza.R;
import com.selroza.standin.ActTypes;
import com.selroza.standin.Backend;
import com.selroza.ui.activity.SendTicketSelectSessionActivity;
import com.selroza.ui.film.ReceiveTicketDetailActivity;
import com.selroza.ui.mine.*;
import com.selroza.ui.viewModel.QueryUserHelpInfoModel.QueryUserHelpInfoModel;
import com.selroza.ui.watchGroup.CaptureActivity;
import com.selroza.ui.watchGroup.MineWatchGroupSignInActivity;
import com.selroza.ui.watchGroup.WatchGroupFeeResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.selroza.mine.orders.Mine.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Issue 19, the user centre: gift tickets (送票), help (助力), viewing groups (观影团). Campaign 1 (film 101) is paid, 2 (film 102) free with help. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class GiftAndGroupTest {

    private final Backend b = AppRun.backend();

    private static <T extends Activity> T screen(Class<T> type, String key, int value) {
        return AppRun.start(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value));
    }

    private static View dialog() {
        return AppRun.latestDialog().getWindow().getDecorView();
    }

    private static void tapText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            tap(root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) tapText(((ViewGroup) root).getChildAt(i), text);
        }
    }

    /** A paid sign-up for campaign 1 in Beijing (made by ui.activity's screens; here through the stand-in's own types). */
    private String paidSignUp(String userId) throws Exception {
        post("setUserSignUp", "iUserID", userId, "iMovieID", 101, "iCityID", 1, "payAccount", 1);
        JSONObject s = b.find("spSignUps", "iUserID", userId);
        assertTrue(ActTypes.pay(b, s.getString("outerOrderId")));
        return s.getString("outerOrderId");
    }

    @Test
    public void theGiftTicketTabShowsASignUpAndRefundsItsFee() throws Exception {
        String order = paidSignUp(login("13900000191").getString("iUserID"));
        UserActivityListActivity list = open(R.id.rl_handsel_ticket, UserActivityListActivity.class);
        List<String> shown = tab(list, 0);
        assertTrue(shown.toString(), shown.containsAll(List.of("《星际归途》观影送票", "我的期望城市：北京", "9.9", "申请退款")));

        press(page(list, 0).getView(), R.id.bt_receive_ticket_buttonRefund);
        press(dialog(), R.id.iv_send_ticket_no_ticket_ok);
        assertTrue(b.find("payOrders", "outerOrderId", order).getBooleanValue("refunded"));
        assertTrue(AppRun.texts(dialog()).contains("退款申请已提交"));
        assertTrue(tab(list, 0).containsAll(List.of("已退款", "9.9")));
        assertFalse(tab(list, 0).contains("申请退款"));
    }

    @Test
    public void theGroupTabOpensAGroupByItsStateAndScansTheCinemaCodeOnTheDay() throws Exception {
        String id = login("13900000192").getString("iUserID");
        String order = post("setWatchingCinemaCreateInfo", "iUserID", id, "Id", "1", "iWatchingCinemaID", "11", "userName", "李影迷", "sPhone", "13900000192",
                "payNum", 1, "payType", 2, "payPrice", "49", "payAccount", 1).getJSONObject("nResult").getString("outerOrderId");
        UserActivityListActivity list = AppRun.start(UserActivityListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserActivityListActivity.class).putExtra("pageIndex", 1));
        View page = page(list, 1).getView();
        tap(row(page.findViewById(R.id.lv_mine_watch_group), "待支付"));
        assertEquals(order, AppRun.follow(list, WatchGroupFeeResultActivity.class).getIntent().getStringExtra("outerOrderId"));

        assertTrue(ActTypes.pay(b, order));
        JSONObject session = b.find("watchGroups", "Id", "1").getJSONArray("sessions").getJSONObject(0), day = (JSONObject) session.clone();
        session.putAll(JSONObject.parseObject("{\"dViewingTime\":\"" + java.time.LocalDate.now() + "\",\"sTime\":\"00:00\",\"eTime\":\"23:59\"}"));
        try {
            list = AppRun.start(UserActivityListActivity.class, list.getIntent());
            page = page(list, 1).getView();
            assertTrue(AppRun.texts(page).contains("扫码签到"));
            press(page, R.id.tv_mine_watch_group_option);
        } finally {
            session.putAll(day);
        }
        Intent scan = shadowOf(list).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The camera can't run here: the scanner's reply is handed back as CaptureActivity would.
        shadowOf(list).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "https://elsewhere.example/qr"));
        assertEquals("请扫描正确二维码", toast());
        press(page, R.id.tv_mine_watch_group_option);
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "https://appapi.example/index.php?watMiniID=11&iCinemaID=11&iCityID=1"));
        AppRun.follow(list, MineWatchGroupSignInActivity.class);
    }

    @Test
    public void withoutASignUpTicketTheDetailOffersHelpWhoseShareNeedsWeChat() {
        String id = login("13900000193").getString("iUserID");
        HandselTicketDetailActivity detail = screen(HandselTicketDetailActivity.class, "iMovieID", 102);
        assertTrue(texts(detail), texts(detail).contains("《江南小城》免费送票"));
        press(detail.getWindow().getDecorView(), R.id.tv_hansel_enroll);
        press(dialog(), R.id.tv_handsel_invite_help);
        HandselInviteHelpActivity invite = AppRun.follow(detail, HandselInviteHelpActivity.class);
        List<String> shown = AppRun.texts(invite.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("3名", "23", "59")));

        press(invite.getWindow().getDecorView(), R.id.bt_help_invite);
        assertTrue(b.find("helps", "iUserID", id).getString("share").startsWith("H"));
        press(dialog(), R.id.ll_help_share_priend);
        assertEquals("手机中没有安装微信客户端!", toast());
    }

    /** What MainActivity hands HelpCopyActivity when the clipboard holds a help share (it reads the clipboard below Android 10 only). */
    private HelpCopyActivity helpCopy(String share, String helperId) throws Exception {
        JSONObject reply = post("queryUserHelpInfo", "iUserID", helperId, "share", "快来帮我助力$" + share + "$复制这段话打开App");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpCopyActivity.class)
                .putExtra("share", reply.toJavaObject(QueryUserHelpInfoModel.class).getNResult().getSharelist().get(0));
        return AppRun.start(HelpCopyActivity.class, intent);
    }

    @Test
    public void threeFriendsHelpingGiveASignUpTicketThatSignsUpByCityAndTaste() throws Exception {
        String owner = login("13900000194").getString("iUserID");
        post("launchUserHelp", "iUserID", owner, "iBHelpID", 1);
        String share = b.find("helps", "iUserID", owner).getString("share");
        helpCopy(share, owner);
        assertEquals("不能为自己助力", tapHelp());
        for (int i = 5; i <= 7; i++) {
            String friend = login("1390000019" + i).getString("iUserID");
            helpCopy(share, friend);
            tapHelp();
            assertTrue(AppRun.texts(dialog()).contains("助力成功"));
        }
        helpCopy(share, b.find("users", "sPhone", "13900000195").getString("iUserID"));
        assertTrue(AppRun.texts(dialog()).contains("你已助力"));
        assertEquals(1, b.list("welfareTickets").stream().filter(t -> ((JSONObject) t).getString("iUserID").equals(owner)).count());

        login("13900000194");
        HandselTicketDetailActivity detail = screen(HandselTicketDetailActivity.class, "iMovieID", 102);
        press(detail.getWindow().getDecorView(), R.id.tv_hansel_enroll);
        HandselCitySelectActivity city = AppRun.follow(detail, HandselCitySelectActivity.class);
        press(city.getWindow().getDecorView(), R.id.ll_handsel_city_select);
        tapText(dialog(), "确定");
        assertEquals("北京北京", ((TextView) city.findViewById(R.id.tv_handsel_city)).getText().toString());
        press(city.getWindow().getDecorView(), R.id.bt_handsel_next);
        HandselUserLikeSelectActivity taste = AppRun.follow(city, HandselUserLikeSelectActivity.class);
        press(taste.getWindow().getDecorView(), R.id.iv_sex_nv);
        tap(row(taste.findViewById(R.id.gv_user_like), "科幻"));
        tap(row(taste.findViewById(R.id.gv_user_like), "剧情"));
        press(taste.getWindow().getDecorView(), R.id.bt_handsel_like_next);

        JSONObject user = b.find("users", "iUserID", owner);
        assertEquals("2", user.getString("iUserSex"));
        assertTrue(user.getString("sMovieType").contains("科幻") && user.getString("sMovieType").contains("剧情"));
        assertEquals("1", b.find("spSignUps", "iUserID", owner).getString("iCityID"));
        HandselSuccessActivity success = AppRun.follow(taste, HandselSuccessActivity.class);
        press(success.getWindow().getDecorView(), R.id.tv_handsel_success);
        Intent next = shadowOf(success).getNextStartedActivity();
        assertEquals(SendTicketSelectSessionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(102, next.getIntExtra("iMovieID", 0));
    }

    private static String tapHelp() {
        press(dialog(), R.id.bt_to_help);
        return toast();
    }

    @Test
    public void theSignUpScreensCheckTheCityAndTheTaste() {
        login("13900000198");
        HandselCitySelectActivity city = screen(HandselCitySelectActivity.class, "movieID", 102);
        press(city.getWindow().getDecorView(), R.id.bt_handsel_next);
        assertEquals("请选择观影城市", toast());

        HandselUserLikeSelectActivity taste = screen(HandselUserLikeSelectActivity.class, "movieID", 102);
        press(taste.getWindow().getDecorView(), R.id.bt_handsel_like_next);
        assertEquals("请选择性别", toast());
        press(taste.getWindow().getDecorView(), R.id.iv_sex_nan);
        press(taste.getWindow().getDecorView(), R.id.bt_handsel_like_next);
        assertEquals("请选择影片类型", toast());
        for (String type : new String[]{"科幻", "剧情", "爱情", "动作"}) tap(row(taste.findViewById(R.id.gv_user_like), type));
        assertEquals("最多选择3个类型", toast());
    }

    @Test
    public void aSignedUpUserGrabsATicketByCinemaSessionAndCount() throws Exception {
        String id = login("13900000199").getString("iUserID");
        paidSignUp(id);
        HandselTicketDetailActivity detail = screen(HandselTicketDetailActivity.class, "iMovieID", 101);
        press(detail.getWindow().getDecorView(), R.id.tv_hansel_enroll);
        ReceiveTicketAndSelectSessionActivity receive = AppRun.follow(detail, ReceiveTicketAndSelectSessionActivity.class);
        assertEquals("北京", ((TextView) receive.findViewById(R.id.tv_title)).getText().toString());
        tap(((ViewGroup) receive.findViewById(R.id.lv_select_session)).getChildAt(0));
        press(dialog(), R.id.bt_receive_ticket);
        assertEquals("请选择张数", toast());
        ViewGroup counts = dialog().findViewById(R.id.ll_receive_session_num);
        tap(counts.getChildAt(0));
        press(dialog(), R.id.bt_receive_ticket);

        JSONObject lot = (JSONObject) b.find("sendTickets", "id", 1).getJSONArray("lots").stream().filter(l -> id.equals(((JSONObject) l).getString("iUserID"))).findFirst().get();
        assertEquals(((TextView) counts.getChildAt(0).findViewById(R.id.tv_receive_session_num)).getText().toString(), lot.getString("seat"));
        ReceiveTicketSuccessActivity success = AppRun.follow(receive, ReceiveTicketSuccessActivity.class);
        press(success.getWindow().getDecorView(), R.id.bt_receive_ticket);
        AppRun.follow(success, ReceiveTicketDetailActivity.class);
    }

    @Test
    public void receivingWithoutASignUpShowsWhyAndGoesBackToTheDetail() {
        login("13900000200");
        ReceiveTicketAndSelectSessionActivity receive = screen(ReceiveTicketAndSelectSessionActivity.class, "iMovieID", 101);
        assertEquals("您还未报名", toast());
        AppRun.settle(2500);
        assertTrue(receive.isFinishing());
        assertEquals(101, shadowOf(receive).getNextStartedActivity().getIntExtra("iMovieID", 0));
    }

    @Test
    public void aViewingGroupSignUpPicksASessionAndSendsTheCheckedForm() {
        String id = login("13900000201").getString("iUserID");
        MovieViewGroupDetailActivity detail = screen(MovieViewGroupDetailActivity.class, "dActivityId", 1);
        assertTrue(texts(detail).contains("《冬日来信》首映观影会") && texts(detail).contains("北京 上海 "));
        press(detail.getWindow().getDecorView(), R.id.tv_view_group_handsel);
        press(dialog(), R.id.bt_view_group_session_next);
        assertEquals("请选择场次", toast());
        tap(row(dialog().findViewById(R.id.ll_view_group_city), "北京"));
        tap(row(dialog().findViewById(R.id.ll_view_group_session), "长安影城"));
        press(dialog(), R.id.bt_view_group_session_next);

        MovieViewGroupCreateUserInfoActivity form = AppRun.follow(detail, MovieViewGroupCreateUserInfoActivity.class);
        type(form, R.id.et_view_group_info_name, "周影迷");
        type(form, R.id.et_view_group_info_tel, "13900000201");
        type(form, R.id.et_view_group_info_memo, "想见主创");
        press(form.getWindow().getDecorView(), R.id.bt_view_group_session_next);
        assertEquals("请填写职业", toast());
        type(form, R.id.et_view_group_info_wechat, "教师");
        press(form.getWindow().getDecorView(), R.id.bt_view_group_session_next);
        JSONObject entry = b.find("viewGroupEntries", "iUserID", id);
        assertEquals("VG101", entry.getString("SnNumber"));
        assertEquals("教师", entry.getString("custom_field_value"));

        MovieViewGroupHandselSuccessActivity success = AppRun.follow(form, MovieViewGroupHandselSuccessActivity.class);
        press(success.getWindow().getDecorView(), R.id.bt_view_group_session_next);
        assertEquals(1, shadowOf(success).getNextStartedActivity().getIntExtra("pageIndex", 0));
        detail = screen(MovieViewGroupDetailActivity.class, "dActivityId", 1);
        assertTrue(texts(detail).contains("已报名，查看我的活动"));
    }
}
