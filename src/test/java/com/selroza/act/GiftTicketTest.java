/*
 * Exercises the activity tab and the gift-ticket campaign flows through ActBase's helpers,
 * checking screens, toasts and backend rows. detail opens a campaign page, chooseTypes fills in
 * the film-type screen, and signUp chains both with the city list. signUp's taps on the final
 * button before each choice check the validation toasts. order then joins the user's sign-up row
 * to its payment order, so a test can pay it through ActTypes.pay and watch the status screen move
 * on. Movie ids 101, 102 and 103 stand for a paid, a free and an ended campaign in the seeded
 * backend.
 */
package com.selroza.act;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selroza.AppRun;
import com.selroza.MainActivity;
import com.selroza.R;
import com.selroza.standin.ActTypes;
import com.selroza.ui.activity.SenTicketEndActivity;
import com.selroza.ui.activity.SendTicketCitySelectActivity;
import com.selroza.ui.activity.SendTicketDetailActivity;
import com.selroza.ui.activity.SendTicketPayStatusActivity;
import com.selroza.ui.activity.SendTicketSelectSessionActivity;
import com.selroza.ui.activity.SendTicketSnatchSuccessActivity;
import com.selroza.ui.activity.SendTicketUserLikeActivity;
import com.selroza.ui.login.LoginActivity;
import com.selroza.ui.mine.FeedBackDialogActivity;
import com.selroza.ui.mine.HandselSuccessActivity;
import com.selroza.ui.mine.UserActivityListActivity;
import com.selroza.ui.viewModel.HandSelTiketNewModel.MovieInfo;
import com.selroza.util.SharedPreferencesHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The activity tab and the gift-ticket (送票) campaigns. */
public class GiftTicketTest extends ActBase {

    /** The campaign's detail page, started as the activity tab starts it. */
    static SendTicketDetailActivity detail(int movieId) {
        // The movie id goes in as an int extra; the activity tab opening a row leaves the same
        // value in the page's iMovieID field.
        return start(SendTicketDetailActivity.class, new Intent().putExtra("iMovieID", movieId));
    }

    /** The film-type screen the status button opens for a user who has chosen none yet; chooses a sex and three types there. */
    static SendTicketUserLikeActivity chooseTypes(SendTicketDetailActivity detail) {
        // Picks the female icon, which the user row later records as iUserSex "2", and exactly
        // three types, the number the screen demands.
        SendTicketUserLikeActivity like = follow(detail, SendTicketUserLikeActivity.class);
        tap(like, R.id.iv_sex_nv);
        for (String type : new String[]{"科幻", "爱情", "动画"}) tapRow(like, R.id.gv_user_like, type);
        tap(like, R.id.bt_handsel_like_next);
        return like;
    }

    /** Signs up a user with no film types yet from the detail page in the city; a paid campaign pays by Alipay, which fails here (no Alipay app). */
    static SendTicketCitySelectActivity signUp(SendTicketDetailActivity detail, String city) {
        // The status button leads to the film-type screen only for a user with no types yet; for
        // one who has them, it opens the city list straight away.
        tap(detail, R.id.bt_send_ticket_detail_status);
        SendTicketCitySelectActivity select = follow(chooseTypes(detail), SendTicketCitySelectActivity.class);
        // A visible pay button marks a paid campaign, and the same button is tapped for every step
        // after that. A free campaign uses the next button instead.
        boolean paid = visibility(select, R.id.bt_handsel_city_select_pay) == View.VISIBLE;
        int go = paid ? R.id.bt_handsel_city_select_pay : R.id.bt_handsel_next;
        // Tapping before a city is chosen checks the city toast. In a paid campaign, a second
        // early tap checks the payment-method toast.
        tap(select, go);
        toast("请选择观影城市");
        tap(select, R.id.ll_handsel_city_select);
        tapRow(select, R.id.send_ticket_listview_all_city, city);
        if (paid) {
            tap(select, go);
            toast("请选择支付方式");
            tapRow(select, R.id.lv_handsel_city_pay_select, "支付宝支付");
        }
        tap(select, go);
        // Leaves time for the Alipay attempt to fail, or for a free sign-up to move on, before the
        // caller follows the next screen.
        AppRun.settle(1500);
        return select;
    }

    static JSONObject order(JSONObject user) {
        // Links the user to their payment order through the sign-up row's outerOrderId, since the
        // order row is not keyed by user.
        return backend().find("payOrders", "outerOrderId", backend().find("spSignUps", "iUserID", user.getString("iUserID")).getString("outerOrderId"));
    }

    @Test
    public void activityTabListsCampaignsAndOpensOne() {
        backend();
        SharedPreferencesHelper.getInstance().setUserLoginOut();
        // With notifications turned off, opening the tab shows the alert dialog whose text comes
        // from the backend store.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity main = start(MainActivity.class, null);
        tap(main, R.id.ll_poi);
        shows(dialog(), backend().store.getString("activityManageAlert"));
        // The wait button closes the dialog and stores a close time, so the alert is not shown
        // again at once.
        tap(dialog(), R.id.iv_activity_notification_wait);
        assertFalse(dialog().isShowing());
        assertTrue(SharedPreferencesHelper.getInstance().getNotificationCloseTime() > 0);

        ViewGroup rows = main.findViewById(R.id.ll_activity);
        shows(main.findViewById(R.id.rl_top_activity), "《星际归途》观影送票");
        // The participant count is computed from campaign 2's sign-up rows rather than hard-coded,
        // so it follows whatever the seed holds.
        long joined = backend().list("spSignUps").stream().filter(x -> ((JSONObject) x).getIntValue("campaign") == 2).count();
        assertEquals(Arrays.asList("《江南小城》免费送票", joined + "人已参加", "报名中"), texts(rows.getChildAt(0)));
        TextView ended = rows.getChildAt(2).findViewById(R.id.tv_join_status);
        assertEquals("已结束", ended.getText().toString());
        // The ended row's status is drawn in a grey text colour.
        assertEquals(0xFFA4A9B2, ended.getCurrentTextColor());
        // A logged-out tap on a campaign row opens the login screen; after login, the same row
        // opens the detail page for movie 102.
        tap(rows.getChildAt(0));
        follow(main, LoginActivity.class);
        login("13800009002");
        tap(rows.getChildAt(0));
        SendTicketDetailActivity detail = follow(main, SendTicketDetailActivity.class);
        assertEquals(102, detail.iMovieID);
        // the seeded 金牌影评人 (level 2) sees the first start time alone, not the rounds
        shows(detail, "金牌影评人");
        String first = backend().find("sendTickets", "id", 2).getJSONArray("timeData").getJSONObject(0).getString("time");
        assertEquals(first, ((TextView) detail.findViewById(R.id.tv_send_ticket_commend_detail_start_time)).getText().toString());
    }

    @Test
    public void paidSignUpIsConfirmedOncePaidThenATicketIsGrabbed() {
        JSONObject user = login("13900000201");
        SendTicketDetailActivity detail = detail(101);
        shows(detail, "《星际归途》观影送票", "¥9.9", "公测影评人", "第二轮", "立即报名");
        SendTicketPayStatusActivity status = follow(signUp(detail, "上海"), SendTicketPayStatusActivity.class);
        shows(status, "上海", "9.9", "支付宝支付");
        // No screen opens while the order is unpaid. Paying it in the backend and waiting 2 s
        // moves the status page on to the success screen.
        assertEquals(null, nextScreen(status));
        assertTrue(ActTypes.pay(backend(), order(user).getString("outerOrderId")));
        AppRun.settle(2000);
        follow(status, HandselSuccessActivity.class);

        detail = detail(101);
        // Once paid, the page offers the grab and shows one place left in this round.
        shows(detail, "立即抢票", "本轮抢票名额剩余1");
        tap(detail, R.id.bt_send_ticket_detail_status);
        SendTicketSelectSessionActivity session = follow(detail, SendTicketSelectSessionActivity.class);
        shows(session, "我的观影城市：上海", "外滩影城");
        tapRow(session, R.id.lv_select_session, "外滩影城");
        View sheet = root(dialog());
        // Confirming is refused without a session and then without a ticket count, each with its
        // own toast.
        tap(sheet, R.id.bt_receive_ticket);
        toast("请选择场次");
        tapRow(sheet, R.id.gv_session_select, null);
        tap(sheet, R.id.bt_receive_ticket);
        toast("请选择张数");
        tapChild(sheet, R.id.ll_receive_session_num, "1张");
        tap(sheet, R.id.bt_receive_ticket);
        assertEquals(FeedBackDialogActivity.class.getName(), nextScreen(follow(session, SendTicketSnatchSuccessActivity.class)));
        // Lot index 3 of campaign 1 is checked for the user, and afterwards the detail page offers
        // the pickup code.
        assertEquals(user.getString("iUserID"), backend().find("sendTickets", "id", 1).getJSONArray("lots").getJSONObject(3).getString("iUserID"));
        shows(detail(101), "查看取票码");
    }

    @Test
    public void paidSignUpInACityWithNoTicketsLeftWaitsThenRefunds() {
        JSONObject user = login("13900000202");
        SendTicketPayStatusActivity status = follow(signUp(detail(101), "广州"), SendTicketPayStatusActivity.class);
        // After 10.5 s with no payment, the wait panel appears. Its wait button counts one more
        // pay click on the order, and 3 s later the page leaves for the user's activity list.
        AppRun.settle(10500);
        assertEquals(View.VISIBLE, visibility(status, R.id.ll_send_ticket_status_net_wait));
        tap(status, R.id.tv_send_ticket_status_net_wait_towait);
        assertEquals(1, order(user).getIntValue("payClicks"));
        AppRun.settle(3000);
        follow(status, UserActivityListActivity.class);

        // The order is paid only now, after Guangzhou has no tickets left, so the detail page
        // shows sold out and offers a refund or more waiting.
        ActTypes.pay(backend(), order(user).getString("outerOrderId"));
        shows(detail(101), "票已抢光");
        shows(dialog(), "很遗憾，本轮票已抢光", "申请退款", "再等等");
        // The cancel icon is the refund choice: it marks the order refunded. The ok icon then
        // closes the confirmation dialog.
        tap(dialog(), R.id.iv_send_ticket_no_ticket_cancel);
        assertTrue(order(user).getBooleanValue("refunded"));
        shows(dialog(), "退款申请已提交", "返回首页");
        tap(dialog(), R.id.iv_send_ticket_no_ticket_ok);
        assertFalse(dialog().isShowing());
        shows(detail(101), "已退款");
    }

    @Test
    public void freeSignUpOpensTheSuccessPageAndWaitsForTheGrab() {
        JSONObject user = login("13900000203");
        // A free sign-up skips payment and goes straight to the success page, recording the chosen
        // city on the sign-up row.
        assertEquals(HandselSuccessActivity.class.getName(), nextScreen(signUp(detail(102), "北京")));
        assertEquals("北京", backend().find("spSignUps", "iUserID", user.getString("iUserID")).getString("sCityName"));
        SendTicketDetailActivity detail = detail(102);
        shows(detail, "等待抢票");
        tap(detail, R.id.bt_send_ticket_detail_status);
        // While waiting for the grab, the status button opens nothing.
        assertEquals(null, nextScreen(detail));
    }

    @Test
    public void anEndedCampaignOpensTheEndPageOnItsReviews() {
        login("13900000204");
        // Starting MainActivity with an ended campaign's movie id forwards to the end page.
        SenTicketEndActivity end = follow(start(MainActivity.class, new Intent().putExtra("iMovieID", 103)), SenTicketEndActivity.class);
        shows(end, "《冬日来信》影迷送票", "报名已结束");
        assertEquals(View.VISIBLE, visibility(end, R.id.tv_sned_ticket_review_nodata));
        tap(end, R.id.tv_movie_detali_review_toUp);
        // With no reviews, the review button starts a screen carrying the same movie id.
        assertEquals(103, shadowOf(end).getNextStartedActivity().getIntExtra("iMovieID", 0));
    }

    /** The status button asks a user with no film types for them, then opens the city list; once chosen, it opens the city list itself. */
    @Test
    public void statusButtonAsksForSexAndExactlyThreeTypesOnce() {
        JSONObject user = login("13900000205");
        SendTicketDetailActivity detail = detail(101);
        tap(detail, R.id.bt_send_ticket_detail_status);
        SendTicketUserLikeActivity like = follow(detail, SendTicketUserLikeActivity.class);
        // Tapping next checks in order: sex missing, fewer than three types, then a fourth type,
        // which is refused with a toast so three stay chosen.
        tap(like, R.id.bt_handsel_like_next);
        toast("请选择性别");
        tap(like, R.id.iv_sex_nv);
        for (String type : new String[]{"科幻", "爱情"}) tapRow(like, R.id.gv_user_like, type);
        tap(like, R.id.bt_handsel_like_next);
        toast("请选择3种影片类型");
        for (String type : new String[]{"动画", "喜剧"}) tapRow(like, R.id.gv_user_like, type);
        toast("最多选择3个类型");
        tap(like, R.id.bt_handsel_like_next);
        // Checked on the JSONObject login returned, which the test expects to show the saved sex
        // and types.
        assertEquals(Arrays.asList("2", 3), Arrays.asList(user.getString("iUserSex"), user.getString("sMovieType").split(",").length));
        // Campaign 101 is paid, so the city list shows its pay button.
        assertEquals(View.VISIBLE, visibility(follow(like, SendTicketCitySelectActivity.class), R.id.bt_handsel_city_select_pay));

        detail = detail(101);
        tap(detail, R.id.bt_send_ticket_detail_status);
        follow(detail, SendTicketCitySelectActivity.class);
    }

    /** The detail page's extras for a campaign whose sign-up has closed meanwhile. */
    @Test
    public void cityListOfAClosedCampaignSaysSoAndCloses() {
        backend();
        // Movie 103's sign-up is closed. The city list offers no city, and its ok button finishes
        // it with result code 1.
        SendTicketCitySelectActivity select = start(SendTicketCitySelectActivity.class, new Intent().putExtra("movieID", 103).putExtra("movieInfo", new MovieInfo()));
        shows(dialog(), "当前暂无可报名的城市");
        tap(dialog(), R.id.tv_no_city_ok);
        assertEquals(1, shadowOf(select).getResultCode());
        assertTrue(select.isFinishing());
    }
}
