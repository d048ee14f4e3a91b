package com.selroza.act;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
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
import com.selroza.ui.filmReview.FilmReviewUploadActivity;
import com.selroza.ui.login.LoginActivity;
import com.selroza.ui.mine.FeedBackDialogActivity;
import com.selroza.ui.mine.HandselSuccessActivity;
import com.selroza.ui.mine.UserActivityListActivity;
import com.selroza.ui.viewModel.HandSelTiketNewModel.MovieInfo;
import com.selroza.util.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 20: the activity tab and the gift-ticket (送票) campaigns. */
@RunWith(RobolectricTestRunner.class)
public class GiftTicketTest {

    @After
    public void done() {
        Act.done();
    }

    /** The detail page of the film's campaign, started as the activity tab starts it. */
    static SendTicketDetailActivity detail(int movieId) {
        return Act.start(SendTicketDetailActivity.class, new Intent().putExtra("iMovieID", movieId));
    }

    static List<String> texts(android.app.Activity a) {
        return AppRun.texts(Act.root(a));
    }

    /** Signs up from the detail page in the city; a paid campaign pays by Alipay, which fails here (no Alipay app). */
    static SendTicketCitySelectActivity signUp(SendTicketDetailActivity detail, String city) {
        Act.tap(detail.findViewById(R.id.bt_send_ticket_detail_status));
        SendTicketCitySelectActivity select = Act.follow(detail, SendTicketCitySelectActivity.class);
        View pay = select.findViewById(R.id.bt_handsel_city_select_pay), next = select.findViewById(R.id.bt_handsel_next);
        Act.tap(pay.getVisibility() == View.VISIBLE ? pay : next);
        assertEquals("请选择观影城市", Act.toast());
        Act.tap(select.findViewById(R.id.ll_handsel_city_select));
        Act.tapRow((ListView) select.findViewById(R.id.send_ticket_listview_all_city), city);
        if (pay.getVisibility() == View.VISIBLE) {
            Act.tap(pay);
            assertEquals("请选择支付方式", Act.toast());
            Act.tapRow((ListView) select.findViewById(R.id.lv_handsel_city_pay_select), "支付宝支付");
        }
        Act.tap(pay.getVisibility() == View.VISIBLE ? pay : next);
        AppRun.settle(2000);
        return select;
    }

    static JSONObject order(JSONObject user) {
        JSONObject signUp = AppRun.backend().find("spSignUps", "iUserID", user.getString("iUserID"));
        return AppRun.backend().find("payOrders", "outerOrderId", signUp.getString("outerOrderId"));
    }

    @Test
    public void activityTabListsCampaignsAndOpensOne() {
        AppRun.backend();
        SharedPreferencesHelper.getInstance().setUserLoginOut();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationsEnabled(false);
        MainActivity main = Act.start(MainActivity.class, null);
        AppRun.click(Act.root(main), R.id.ll_poi);
        Dialog alert = AppRun.latestDialog();
        assertEquals(AppRun.backend().store.getString("activityManageAlert"), ((TextView) alert.findViewById(R.id.iv_activity_notification_msg)).getText().toString());
        Act.tap(alert.findViewById(R.id.iv_activity_notification_wait));
        assertFalse(alert.isShowing());
        assertTrue(SharedPreferencesHelper.getInstance().getNotificationCloseTime() > 0);

        ViewGroup rows = main.findViewById(R.id.ll_activity);
        assertEquals("《星际归途》观影送票", ((TextView) main.findViewById(R.id.tv_activity_name1)).getText().toString());
        assertEquals(Arrays.asList("《江南小城》免费送票", "0人已参加", "报名中"), AppRun.texts(rows.getChildAt(0)));
        TextView ended = rows.getChildAt(2).findViewById(R.id.tv_join_status);
        assertEquals("已结束", ended.getText().toString());
        assertEquals(0xFFA4A9B2, ended.getCurrentTextColor());

        Act.tap(rows.getChildAt(0));
        Act.follow(main, LoginActivity.class);
        Act.login("13900000200");
        Act.tap(rows.getChildAt(0));
        assertEquals(102, Act.follow(main, SendTicketDetailActivity.class).iMovieID);
    }

    @Test
    public void paidSignUpIsConfirmedOncePaidThenATicketIsGrabbed() {
        JSONObject user = Act.login("13900000201");
        SendTicketDetailActivity detail = detail(101);
        assertTrue(texts(detail).containsAll(Arrays.asList("《星际归途》观影送票", "¥9.9", "第二轮", "立即报名")));
        SendTicketCitySelectActivity select = signUp(detail, "上海");
        JSONObject order = order(user);
        assertEquals("ailyPay", order.getString("payType"));
        SendTicketPayStatusActivity status = Act.follow(select, SendTicketPayStatusActivity.class);
        assertTrue(texts(status).containsAll(Arrays.asList("《星际归途》观影送票", "上海", "9.9", "支付宝支付")));
        AppRun.settle(1500);
        assertEquals(null, shadowOf(status).getNextStartedActivity());
        assertTrue(ActTypes.pay(AppRun.backend(), order.getString("outerOrderId")));
        AppRun.settle(2000);
        Act.follow(status, HandselSuccessActivity.class);

        detail = detail(101);
        assertTrue(texts(detail).containsAll(Arrays.asList("立即抢票", "本轮抢票名额剩余1")));
        Act.tap(detail.findViewById(R.id.bt_send_ticket_detail_status));
        SendTicketSelectSessionActivity session = Act.follow(detail, SendTicketSelectSessionActivity.class);
        assertTrue(texts(session).containsAll(Arrays.asList("我的观影城市：上海", "外滩影城")));
        Act.tapRow((ListView) session.findViewById(R.id.lv_select_session), "外滩影城");
        View sheet = AppRun.latestDialog().getWindow().getDecorView();
        Act.tap(sheet.findViewById(R.id.bt_receive_ticket));
        assertEquals("请选择场次", Act.toast());
        Act.tapRow((GridView) sheet.findViewById(R.id.gv_session_select), null);
        Act.tap(sheet.findViewById(R.id.bt_receive_ticket));
        assertEquals("请选择张数", Act.toast());
        Act.tap(Act.clickable(((ViewGroup) sheet.findViewById(R.id.ll_receive_session_num)).getChildAt(0)));
        Act.tap(sheet.findViewById(R.id.bt_receive_ticket));
        SendTicketSnatchSuccessActivity done = Act.follow(session, SendTicketSnatchSuccessActivity.class);
        assertEquals(FeedBackDialogActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        assertEquals(user.getString("iUserID"), lot("SP10004").getString("iUserID"));
        assertTrue(texts(detail(101)).contains("查看取票码"));
    }

    @Test
    public void paidSignUpInACityWithNoTicketsLeftWaitsThenRefunds() {
        JSONObject user = Act.login("13900000202");
        SendTicketPayStatusActivity status = Act.follow(signUp(detail(101), "广州"), SendTicketPayStatusActivity.class);
        AppRun.settle(9000);
        View waitPanel = status.findViewById(R.id.ll_send_ticket_status_net_wait);
        assertEquals(View.VISIBLE, waitPanel.getVisibility());
        Act.tap(status.findViewById(R.id.tv_send_ticket_status_net_wait_towait));
        assertEquals(1, order(user).getIntValue("payClicks"));
        AppRun.settle(3000);
        Act.follow(status, UserActivityListActivity.class);

        ActTypes.pay(AppRun.backend(), order(user).getString("outerOrderId"));
        SendTicketDetailActivity detail = detail(101);
        assertTrue(texts(detail).contains("票已抢光"));
        View sheet = AppRun.latestDialog().getWindow().getDecorView();
        assertTrue(AppRun.texts(sheet).containsAll(Arrays.asList("很遗憾，本轮票已抢光", "申请退款", "再等等")));
        Act.tap(sheet.findViewById(R.id.iv_send_ticket_no_ticket_cancel));
        assertTrue(order(user).getBooleanValue("refunded"));
        sheet = AppRun.latestDialog().getWindow().getDecorView();
        assertTrue(AppRun.texts(sheet).containsAll(Arrays.asList("退款申请已提交", "返回首页")));
        Act.tap(sheet.findViewById(R.id.iv_send_ticket_no_ticket_ok));
        assertFalse(AppRun.latestDialog().isShowing());
        assertTrue(texts(detail(101)).contains("已退款"));
    }

    @Test
    public void freeSignUpOpensTheSuccessPageAndWaitsForTheGrab() {
        JSONObject user = Act.login("13900000203");
        Intent success = shadowOf(signUp(detail(102), "北京")).getNextStartedActivity();
        assertEquals(HandselSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("北京", AppRun.backend().find("spSignUps", "iUserID", user.getString("iUserID")).getString("sCityName"));
        SendTicketDetailActivity detail = detail(102);
        assertTrue(texts(detail).contains("等待抢票"));
        Act.tap(detail.findViewById(R.id.bt_send_ticket_detail_status));
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void anEndedCampaignOpensTheEndPageOnItsReviews() {
        Act.login("13900000204");
        MainActivity main = Act.start(MainActivity.class, new Intent().putExtra("iMovieID", 103));
        SenTicketEndActivity end = Act.follow(main, SenTicketEndActivity.class);
        assertTrue(texts(end).containsAll(Arrays.asList("《冬日来信》影迷送票", "报名已结束")));
        assertEquals(View.VISIBLE, end.findViewById(R.id.tv_sned_ticket_review_nodata).getVisibility());
        Act.tap(end.findViewById(R.id.tv_movie_detali_review_toUp));
        assertEquals(103, shadowOf(end).getNextStartedActivity().getIntExtra("iMovieID", 0));
    }

    @Test
    public void userLikeNeedsSexAndExactlyThreeTypes() {
        JSONObject user = Act.login("13900000205");
        MovieInfo info = new MovieInfo();
        info.setPayType(1);
        Intent intent = new Intent().putExtra("movieID", 102).putExtra("movieInfo", info).putExtra("userLevel", 1);
        SendTicketUserLikeActivity like = Act.start(SendTicketUserLikeActivity.class, intent);
        GridView types = like.findViewById(R.id.gv_user_like);
        View next = like.findViewById(R.id.bt_handsel_like_next);
        Act.tap(next);
        assertEquals("请选择性别", Act.toast());
        Act.tap(like.findViewById(R.id.iv_sex_nv));
        Act.tapRow(types, "科幻");
        Act.tapRow(types, "爱情");
        Act.tap(next);
        assertEquals("请选择3种影片类型", Act.toast());
        Act.tapRow(types, "动画");
        Act.tapRow(types, "喜剧");
        assertEquals("最多选择3个类型", Act.toast());
        Act.tap(next);
        assertEquals("2", user.getString("iUserSex"));
        assertEquals(3, user.getString("sMovieType").split(",").length);
        Intent city = shadowOf(like).getNextStartedActivity();
        assertEquals(info.getPayType(), ((MovieInfo) city.getSerializableExtra("movieInfo")).getPayType());
    }

    static JSONObject lot(String orderNo) {
        for (Object o : AppRun.backend().find("sendTickets", "id", 1).getJSONArray("lots")) {
            if (((JSONObject) o).getString("order_no").equals(orderNo)) return (JSONObject) o;
        }
        return null;
    }
}
