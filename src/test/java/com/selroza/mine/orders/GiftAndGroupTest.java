package com.selroza.mine.orders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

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

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static com.selroza.mine.orders.Mine.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The user centre: gift tickets (送票), help (助力), viewing groups (观影团). Campaign 1 (film 101) is paid, 2 (film 102) free with help. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class GiftAndGroupTest {

    private final Backend b = AppRun.backend();

    /** A sign-up for campaign 1 in Beijing, paid if asked (ui.activity's screens make it; here the stand-in's own types); its order. */
    private JSONObject signUp(String user, boolean pay) throws Exception {
        // Signs up for film 101 in city 1, then finds the pay order through the sign-up record's
        // `outerOrderId`.
        post("setUserSignUp", "iUserID", user, "iMovieID", 101, "iCityID", 1, "payAccount", 1);
        JSONObject order = b.find("payOrders", "outerOrderId", b.find("spSignUps", "iUserID", user).getString("outerOrderId"));
        // With `pay` false, the short-circuit skips `ActTypes.pay` and the order stays unpaid.
        assertTrue(!pay || ActTypes.pay(b, order.getString("outerOrderId")));
        return order;
    }

    private static UserActivityListActivity activities(int pageIndex) {
        // Opens the activity list at the given tab (0 gift tickets, 1 groups).
        return start(UserActivityListActivity.class, "pageIndex", pageIndex);
    }

    @Test
    public void theGiftTicketTabShowsASignUpAndRefundsItsFee() throws Exception {
        JSONObject order = signUp(login("13900000191"), true);
        UserActivityListActivity list = open(R.id.rl_handsel_ticket, UserActivityListActivity.class);
        assertTrue(tab(list, 0).containsAll(List.of("《星际归途》观影送票", "我的期望城市：北京", "9.9", "申请退款")));
        // Refunding marks the stored order refunded and turns the button into 已退款.
        press(page(list, 0).getView(), R.id.bt_receive_ticket_buttonRefund);
        press(dialog(), R.id.iv_send_ticket_no_ticket_ok);
        assertTrue(order.getBooleanValue("refunded"));
        assertTrue(shown(dialog()).contains("退款申请已提交"));
        assertTrue(tab(list, 0).containsAll(List.of("已退款", "9.9")) && !tab(list, 0).contains("申请退款"));
    }

    @Test
    public void anUnpaidSignUpCountsDownThenDropsFromTheTab() throws Exception {
        // Moves the unpaid order's creation back 895 000 ms (895 s); within the next 6000 ms the
        // countdown runs out and the row leaves the tab.
        signUp(login("13900000190"), false).put("createTime", System.currentTimeMillis() - 895_000);
        UserActivityListActivity list = activities(0);
        assertTrue(tab(list, 0).containsAll(List.of("支付确认中", "应付款:")));
        AppRun.settle(6000);
        assertTrue(page(list, 0).getView().findViewById(R.id.ll_empty).isShown());
    }

    @Test
    public void theGroupTabOpensAGroupByItsStateAndScansTheCinemaCodeOnTheDay() throws Exception {
        // A group order for group 1, member 11, paid by type 2; its `outerOrderId` comes from the
        // reply.
        String order = post("setWatchingCinemaCreateInfo", "iUserID", login("13900000192"), "Id", "1", "iWatchingCinemaID", "11", "userName", "李影迷",
                "sPhone", "13900000192", "payNum", 1, "payType", 2, "payPrice", "49", "payAccount", 1).getJSONObject("nResult").getString("outerOrderId");
        UserActivityListActivity list = activities(1);
        // The unpaid row opens the fee result screen for the same order.
        tap(row(page(list, 1).getView(), R.id.lv_mine_watch_group, "待支付"));
        assertEquals(order, AppRun.follow(list, WatchGroupFeeResultActivity.class).getIntent().getStringExtra("outerOrderId"));

        assertTrue(ActTypes.pay(b, order));
        // Keeps a copy of the first session, then moves it to today, 00:00 to 23:59, so the row
        // offers 扫码签到.
        JSONObject session = b.find("watchGroups", "Id", "1").getJSONArray("sessions").getJSONObject(0), kept = (JSONObject) session.clone();
        session.putAll(JSONObject.parseObject("{\"dViewingTime\":\"" + LocalDate.now() + "\",\"sTime\":\"00:00\",\"eTime\":\"23:59\"}")); // the viewing day
        View page;
        try {
            list = activities(1);
            page = page(list, 1).getView();
            assertTrue(shown(page).contains("扫码签到"));
            press(page, R.id.tv_mine_watch_group_option);
        } finally {
            // Puts the saved fields back even if the asserts above fail.
            session.putAll(kept);
        }
        // A code from another host is refused with a toast; pressing the row again reopens the
        // scanner.
        scanned(list, "https://elsewhere.example/qr");
        assertEquals("请扫描正确二维码", toast());
        press(page, R.id.tv_mine_watch_group_option);
        scanned(list, "https://appapi.example/index.php?watMiniID=11&iCinemaID=11&iCityID=1");
        AppRun.follow(list, MineWatchGroupSignInActivity.class);
    }

    /** The camera can't run here: the code is handed back as the scanner (CaptureActivity) would. */
    private static void scanned(Activity list, String code) {
        // The row must have started CaptureActivity; its result is delivered under
        // `Intents.Scan.RESULT`, as the scanner returns it.
        Intent scan = shadowOf(list).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(list).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
    }

    @Test
    public void withoutASignUpTicketTheDetailOffersHelpWhoseShareNeedsWeChat() throws Exception {
        String id = login("13900000193");
        // Film 102 is the free, help-based campaign.
        HandselTicketDetailActivity detail = start(HandselTicketDetailActivity.class, "iMovieID", 102);
        assertTrue(shown(detail).contains("《江南小城》免费送票"));
        press(detail, R.id.tv_hansel_enroll);
        press(dialog(), R.id.tv_handsel_invite_help);
        HandselInviteHelpActivity invite = AppRun.follow(detail, HandselInviteHelpActivity.class);
        assertTrue(shown(invite).containsAll(List.of("3名", "23", "59")));
        press(invite, R.id.bt_help_invite);
        // Inviting stores a share token on the owner's help record.
        String share = b.find("helps", "iUserID", id).getString("share");
        press(dialog(), R.id.ll_help_share_priend);
        assertEquals("手机中没有安装微信客户端!", toast());
        // Opening one's own share and pressing help is refused.
        helpCopy(share, id);
        press(dialog(), R.id.bt_to_help);
        assertEquals("不能为自己助力", toast());
    }

    /** What MainActivity hands HelpCopyActivity when the clipboard holds a help share (it reads the clipboard below Android 10 only). */
    private static void helpCopy(String share, String helper) throws Exception {
        // The share text carries the token between `$` marks; the first entry of the reply's share
        // list is what HelpCopyActivity receives.
        JSONObject reply = post("queryUserHelpInfo", "iUserID", helper, "share", "快来帮我助力$" + share + "$复制这段话打开App");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpCopyActivity.class);
        AppRun.start(HelpCopyActivity.class, intent.putExtra("share", reply.toJavaObject(QueryUserHelpInfoModel.class).getNResult().getSharelist().get(0)));
    }

    @Test
    public void threeFriendsHelpingGiveASignUpTicketThatSignsUpByCityAndTaste() throws Exception {
        // Friends 13900000195 to 13900000197 help in turn; `first` keeps the first of them.
        String owner = login("13900000194"), first = null;
        post("launchUserHelp", "iUserID", owner, "iBHelpID", 1);
        String share = b.find("helps", "iUserID", owner).getString("share");
        for (int i = 5; i <= 7; i++) {
            String friend = login("1390000019" + i);
            first = first == null ? friend : first;
            helpCopy(share, friend);
            press(dialog(), R.id.bt_to_help);
            assertTrue(shown(dialog()).contains("助力成功"));
        }
        // Opening the share again as the first friend shows that they already helped.
        helpCopy(share, first);
        assertTrue(shown(dialog()).contains("你已助力"));

        login("13900000194");
        HandselTicketDetailActivity detail = start(HandselTicketDetailActivity.class, "iMovieID", 102);
        press(detail, R.id.tv_hansel_enroll);
        HandselCitySelectActivity city = AppRun.follow(detail, HandselCitySelectActivity.class);
        press(city, R.id.ll_handsel_city_select);
        ArrayList<View> ok = new ArrayList<>();
        // The picker dialog's 确定 is found by text; confirming without changing the wheel picks
        // 北京北京.
        root(dialog()).findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        tap(ok.get(0));
        assertEquals("北京北京", text(city, R.id.tv_handsel_city));
        press(city, R.id.bt_handsel_next);
        HandselUserLikeSelectActivity taste = AppRun.follow(city, HandselUserLikeSelectActivity.class);
        // Picking iv_sex_nv stores iUserSex "2".
        press(taste, R.id.iv_sex_nv);
        tap(row(taste, R.id.gv_user_like, "科幻"));
        tap(row(taste, R.id.gv_user_like, "剧情"));
        press(taste, R.id.bt_handsel_like_next);

        JSONObject user = b.find("users", "iUserID", owner);
        assertEquals("2", user.getString("iUserSex"));
        assertEquals(Set.of("科幻", "剧情"), Set.of(user.getString("sMovieType").split(",")));
        // The new sign-up is stored with city 1.
        assertEquals("1", b.find("spSignUps", "iUserID", owner).getString("iCityID"));
        HandselSuccessActivity success = AppRun.follow(taste, HandselSuccessActivity.class);
        press(success, R.id.tv_handsel_success);
        Intent next = shadowOf(success).getNextStartedActivity();
        // The success screen leads on to session selection for film 102.
        assertEquals(SendTicketSelectSessionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(102, next.getIntExtra("iMovieID", 0));
    }

    @Test
    public void theSignUpScreensCheckTheCityAndTheTaste() {
        String user = login("13900000198");
        HandselCitySelectActivity city = start(HandselCitySelectActivity.class, "movieID", 102);
        press(city, R.id.bt_handsel_next);
        assertEquals("请选择观影城市", toast());
        HandselUserLikeSelectActivity taste = start(HandselUserLikeSelectActivity.class, "movieID", 102);
        press(taste, R.id.bt_handsel_like_next);
        assertEquals("请选择性别", toast());
        press(taste, R.id.iv_sex_nan);
        press(taste, R.id.bt_handsel_like_next);
        assertEquals("请选择影片类型", toast());
        for (String type : new String[]{"科幻", "剧情", "爱情", "动作"}) tap(row(taste, R.id.gv_user_like, type));
        // A fourth type is refused with this toast, so three stay checked and are saved.
        assertEquals("最多选择3个类型", toast());
        press(taste, R.id.bt_handsel_like_next);
        // A second visit shows the saved types checked and saves what is shown.
        taste = start(HandselUserLikeSelectActivity.class, "movieID", 102);
        press(taste, R.id.iv_sex_nan);
        tap(row(taste, R.id.gv_user_like, "爱情"));
        press(taste, R.id.bt_handsel_like_next);
        assertEquals(Set.of("科幻", "剧情"), Set.of(b.find("users", "iUserID", user).getString("sMovieType").split(",")));
    }

    @Test
    public void aSignedUpUserGrabsATicketByCinemaSessionAndCount() throws Exception {
        String id = login("13900000199");
        signUp(id, true);
        HandselTicketDetailActivity detail = start(HandselTicketDetailActivity.class, "iMovieID", 101);
        press(detail, R.id.tv_hansel_enroll);
        ReceiveTicketAndSelectSessionActivity receive = AppRun.follow(detail, ReceiveTicketAndSelectSessionActivity.class);
        // The title shows the user's sign-up city.
        assertEquals("北京", text(receive, R.id.tv_title));
        tap(((ViewGroup) receive.findViewById(R.id.lv_select_session)).getChildAt(0));
        press(dialog(), R.id.bt_receive_ticket);
        // A session without a ticket count is refused.
        assertEquals("请选择张数", toast());
        View count = ((ViewGroup) root(dialog()).findViewById(R.id.ll_receive_session_num)).getChildAt(0);
        tap(count);
        press(dialog(), R.id.bt_receive_ticket);

        // The lot in send-ticket 1 that went to this user; its seat must match the count option
        // that was tapped.
        JSONObject lot = (JSONObject) b.find("sendTickets", "id", 1).getJSONArray("lots").stream().filter(l -> id.equals(((JSONObject) l).getString("iUserID"))).findFirst().get();
        assertEquals(shown(count), List.of(lot.getString("seat")));
        ReceiveTicketSuccessActivity success = AppRun.follow(receive, ReceiveTicketSuccessActivity.class);
        press(success, R.id.bt_receive_ticket);
        AppRun.follow(success, ReceiveTicketDetailActivity.class);
    }

    @Test
    public void receivingWithoutASignUpShowsWhyAndGoesBackToTheDetail() {
        login("13900000200");
        ReceiveTicketAndSelectSessionActivity receive = start(ReceiveTicketAndSelectSessionActivity.class, "iMovieID", 101);
        assertEquals("您还未报名", toast());
        AppRun.settle(2500);
        // The screen closes after the toast and opens the detail for film 101.
        assertTrue(receive.isFinishing());
        assertEquals(101, shadowOf(receive).getNextStartedActivity().getIntExtra("iMovieID", 0));
    }

    @Test
    public void aViewingGroupSignUpPicksASessionAndSendsTheCheckedForm() {
        String id = login("13900000201");
        MovieViewGroupDetailActivity detail = start(MovieViewGroupDetailActivity.class, "dActivityId", 1);
        assertTrue(shown(detail).containsAll(List.of("《冬日来信》首映观影会", "不可退款", "首映观影，主创见面", "北京 上海 ", "立即报名")));
        press(detail, R.id.tv_view_group_handsel);
        press(dialog(), R.id.bt_view_group_session_next);
        // Pressing next with no city and cinema chosen is refused.
        assertEquals("请选择场次", toast());
        tap(row(dialog(), R.id.ll_view_group_city, "北京"));
        tap(row(dialog(), R.id.ll_view_group_session, "长安影城"));
        press(dialog(), R.id.bt_view_group_session_next);

        MovieViewGroupCreateUserInfoActivity form = AppRun.follow(detail, MovieViewGroupCreateUserInfoActivity.class);
        type(form, R.id.et_view_group_info_name, "周影迷");
        type(form, R.id.et_view_group_info_tel, "13900000201");
        type(form, R.id.et_view_group_info_memo, "想见主创");
        press(form, R.id.bt_view_group_session_next);
        // The form requires the field with id et_view_group_info_wechat and names it 职业 in the
        // toast.
        assertEquals("请填写职业", toast());
        type(form, R.id.et_view_group_info_wechat, "教师");
        press(form, R.id.bt_view_group_session_next);
        JSONObject entry = b.find("viewGroupEntries", "iUserID", id);
        // The stored entry carries the code VG101 and the value typed in that field.
        assertEquals("VG101 教师", entry.getString("SnNumber") + " " + entry.getString("custom_field_value"));

        MovieViewGroupHandselSuccessActivity success = AppRun.follow(form, MovieViewGroupHandselSuccessActivity.class);
        press(success, R.id.bt_view_group_session_next);
        UserActivityListActivity list = AppRun.follow(success, UserActivityListActivity.class);
        // The success screen opens the activity list on tab 1.
        assertEquals(1, list.getIntent().getIntExtra("pageIndex", 0));
        assertTrue(tab(list, 1).containsAll(List.of("《冬日来信》首映观影会", "长安影城", "报名成功", "查看报名码")));
        press(page(list, 1).getView(), R.id.tv_mine_watch_group_option);
        // 查看报名码 shows the entry's WatchingUserInfoID.
        assertTrue(shown(dialog()).contains(entry.getString("WatchingUserInfoID")));
        // Reopening the group's detail now shows it as signed up.
        assertTrue(shown(start(MovieViewGroupDetailActivity.class, "dActivityId", 1)).contains("已报名，查看我的活动"));
    }
}
