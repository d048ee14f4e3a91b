/*
 * Walks the ticket purchase end to end through the app's screens, using Buy for navigation and the
 * shared backend's users, orders, cards and coupons rows to check what was stored. Screen text is
 * checked with has. Payment outcomes are driven by FilmTypes.pay and by WXPayEntryActivity.onResp.
 */
package com.selroza.ticket;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selroza.AppRun;
import com.selroza.R;
import com.selroza.standin.FilmTypes;
import com.selroza.ui.cinima.CinemaListByMovieActivity;
import com.selroza.ui.cinima.CinemaSearchActivity;
import com.selroza.ui.film.*;
import com.selroza.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.selroza.ticket.Buy.intent;
import static com.selroza.ticket.Buy.rows;
import static com.selroza.ticket.Buy.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying a ticket: cinemas of a film, a cinema's sessions, the order, its discounts and payment, the ticket. */
@RunWith(RobolectricTestRunner.class)
public class TicketTest {

    /**
     * Each part must occur in text, or, with a leading !, must not: for "!x" the inequality passes
     * only when x is absent. Every ! is stripped before the search, and a failure reports the
     * whole text.
     */
    private static void has(String text, String... parts) {
        for (String part : parts) assertTrue(text, part.startsWith("!") != text.contains(part.replace("!", "")));
    }

    @Test
    public void cinemasOfAFilmByDateAreaAndSearch() {
        Buy.city();
        CinemaListByMovieActivity list = AppRun.start(CinemaListByMovieActivity.class, intent(CinemaListByMovieActivity.class, "movieID", 101).putExtra("movieName", "星际归途"));
        has(rows(list, R.id.lv_film_select_list), "长安影城", "!海淀星光影院");
        Buy.child(list, R.id.ll_film_select_date, 1);
        has(rows(list, R.id.lv_film_select_list), "长安影城", "海淀星光影院");
        Buy.press(list, R.id.btn_area);
        Buy.row(list, R.id.lv_cinima_area_list, 2);
        has(rows(list, R.id.lv_film_select_list), "!长安影城", "海淀星光影院");
        Buy.press(list, R.id.btn_filter);
        Buy.press(list, R.id.ll_filter_return);
        Buy.press(list, R.id.bt_filter_ok);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_empty).getVisibility());
        Buy.press(list, R.id.bt_filter_reset);
        assertEquals(Color.parseColor("#704DA9"), ((TextView) list.findViewById(R.id.tv_filter_change_and_return)).getCurrentTextColor());
        Buy.press(list, R.id.bt_filter_ok);
        has(rows(list, R.id.lv_film_select_list), "海淀星光影院");

        Buy.press(list, R.id.iv_cinema_filter_search);
        CinemaSearchActivity search = AppRun.follow(list, CinemaSearchActivity.class);
        EditText box = search.findViewById(R.id.et_movie_search);
        box.setText("星光");
        // 3 is EditorInfo.IME_ACTION_SEARCH, so the field runs its search as if the keyboard's
        // search key had been pressed.
        box.onEditorAction(3);
        AppRun.settle(1500);
        has(rows(search, R.id.lv_cinima_search_list), "!长安影城", "海淀星光影院");
        box.setText("不存在");
        box.onEditorAction(3);
        AppRun.settle(1500);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void cinemaSessionsByDateAskForLoginFirst() {
        Buy.city();
        CinameFilmSelectActivity cinema = Buy.cinema(11, 101);
        // Nobody is signed in here, so picking a session below starts the login screen instead of
        // the seat map.
        has(shown(cinema), "19:30", "!20:30", "40", "45元", "特惠");
        Buy.child(cinema, R.id.ll_film_select_date, 1);
        has(shown(cinema), "20:30");
        Buy.row(cinema, R.id.el_film_select_session, 0);
        assertEquals(".ui.login.LoginActivity", Buy.next(cinema));
    }

    @Test
    public void buysSeatsAndPaysByWeChat() {
        JSONObject user = Buy.login("13900000001");
        // Gives the user two lottery draws of type 3, which is where the 2 in the result dialog's
        // text comes from.
        Buy.b().list("luckDraws").add(JSONObject.parseObject("{userid:'" + user.getString("iUserID") + "',type:'3',times:2,aid:7}"));
        ConfirmOrderActivity confirm = Buy.confirm(Buy.seats(11, 101, 0), 0, 3, 0, 4);
        JSONObject order = Buy.lastOrder(user);
        // Drawn cells (0, 3) and (0, 4) are stored as row-column keys counted from 1: 1-4 and 1-5.
        assertEquals("[1-4, 1-5]", order.getJSONArray("seatIds").toJavaList(String.class).toString());
        // Two seats at 45元 give 90元 before the discount and 80.00 to pay; 14:5 matches a countdown
        // just under 15 minutes.
        has(shown(confirm), "1号厅 1排4座 1排5座", "共2张", "90元", "80.00", "14:5");
        Dialog rules = AppRun.latestDialog();
        Buy.click(rules.findViewById(R.id.iv_retreat_check));
        Buy.click(rules.findViewById(R.id.tv_retreat_protocal_tobuy));
        assertTrue(user.getBooleanValue("refundRulesRead"));

        Buy.pay(confirm, 0);
        assertEquals("手机中没有安装微信客户端!", Buy.toast());
        // Way 0 records payType 3 and leaves the order pending until the payment is confirmed.
        assertEquals("3", order.getString("payType"));
        assertEquals(FilmTypes.PENDING, order.getIntValue("orderStatus"));
        WXPayEntryActivity wx = AppRun.start(WXPayEntryActivity.class, null);
        PayResp resp = new PayResp();
        // -2 is WeChat's user-cancel code; the entry screen then sends the user to the ticket
        // list.
        resp.errCode = -2;
        wx.onResp(resp);
        assertEquals(".ui.mine.MineTicketActivity", Buy.next(wx));
        // The user pays in WeChat: the test marks the order paid and hands WeChat's answer over.
        FilmTypes.pay(Buy.b(), order.getString("outerOrderId"));
        wx = AppRun.start(WXPayEntryActivity.class, null);
        // 0 is success; with the order already marked paid, the entry screen opens the result
        // page.
        resp.errCode = 0;
        wx.onResp(resp);
        PayResultActivity result = AppRun.follow(wx, PayResultActivity.class);
        has(shown(result), "购票成功");
        has(AppRun.texts(AppRun.latestDialog().getWindow().getDecorView()).toString(), "获得2次抽奖机会");
        assertEquals(".ui.mine.FeedBackDialogActivity", Buy.next(result));
        Buy.press(result, R.id.bt_ticket_code);
        has(shown(AppRun.follow(result, FilmTicketInfoActivity.class)), order.getString("pickupCode"), order.getString("verifyCode"));
    }

    @Test
    public void movieCardPaysTheWholeOrderAfterTheSmsCode() {
        JSONObject user = Buy.login("13900000003");
        // Two owned cards, yet the order screen shows one as usable; row 0 picks the 7700000003
        // copy, as the stored cards field shows.
        JSONObject card = Buy.own(user, "cards", "sCheckNo", "8800112233", "7700000003");
        Buy.own(user, "cards", "sCheckNo", "8800445566", "7800000003");
        ConfirmOrderActivity confirm = Buy.confirm(Buy.seats(11, 101, 0), 3, 0, 3, 1);
        // Seats 4-1 and 4-2 at 45元 each, less the 10元 offer shown in the preferential dialog,
        // leave 80.00.
        has(shown(confirm), "1张可用", "-10元", "80.00");
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.ll_order_confirm_preferential).getVisibility());
        Buy.press(confirm, R.id.ll_order_confirm_preferential);
        has(AppRun.texts(AppRun.latestDialog().getWindow().getDecorView()).toString(), "周末观影特惠", "周末场次购票享活动特惠");
        Buy.press(confirm, R.id.ll_movie_card_select);
        SelectMovieCardActivity cards = AppRun.follow(confirm, SelectMovieCardActivity.class);
        Buy.row(cards, R.id.lv_movie_card_select, 0);
        Buy.press(cards, R.id.bt_confirm_card_select);
        JSONObject order = Buy.lastOrder(user);
        assertEquals("[7700000003]", order.getString("cards"));
        Buy.back(cards, confirm);
        // The card covers the whole 80, leaving 0.00 to pay.
        has(shown(confirm), "-80.0元", "0.00");

        Buy.press(confirm, R.id.bt_confirm_order_buy);
        Dialog sms = AppRun.latestDialog();
        TextView code = sms.findViewById(R.id.et_confirm_verification_code);
        String sent = Buy.sms(user.getString("sPhone"));
        // Picks a code that surely differs from the one sent, so the first attempt fails whatever
        // code was issued.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        Buy.click(sms.findViewById(R.id.tv_confirm_verification_ok));
        assertEquals("*验证码错误或已过期", ((TextView) sms.findViewById(R.id.tv_confirm_verification_msg)).getText().toString());
        code.setText(sent);
        Buy.click(sms.findViewById(R.id.tv_confirm_verification_ok));
        PayResultActivity result = AppRun.follow(confirm, PayResultActivity.class);
        has(shown(result), "购票成功");
        assertEquals(FilmTypes.PAID, order.getIntValue("orderStatus"));
        // Paying with the card leaves its validcount at 0.
        assertEquals(0, card.getIntValue("validcount"));
        Buy.press(result, R.id.bt_ticket_code);
        has(shown(AppRun.follow(result, FilmTicketInfoActivity.class)), order.getString("pickupCode"), order.getString("verifyCode"));
    }

    @Test
    public void voucherLowersThePriceAndIsSpentWhenPaid() {
        JSONObject user = Buy.login("13900000004");
        JSONObject voucher = Buy.own(user, "coupons", "sVoucherPassWord", "QUAN2026A", "QUAN0004");
        ConfirmOrderActivity confirm = Buy.confirm(Buy.seats(11, 101, 1), 3, 0, 3, 1);
        Buy.press(confirm, R.id.ll_order_confirm_voucher);
        SelectVoucherActivity vouchers = AppRun.follow(confirm, SelectVoucherActivity.class);
        Buy.row(vouchers, R.id.lv_movie_voucher_select, 0);
        Buy.press(vouchers, R.id.bt_confirm_voucher_select);
        Buy.back(vouchers, confirm);
        // The 10元 voucher takes the total to 70.00.
        has(shown(confirm), "-10.0元", "70.00");
        Buy.pay(confirm, 0);
        JSONObject order = Buy.lastOrder(user);
        // The voucher together with way 0 is stored as 2|3, ending in the 3 that way 0 records
        // alone.
        assertEquals("2|3", order.getString("payType"));

        FilmTypes.pay(Buy.b(), order.getString("outerOrderId"));
        // Marking the order paid stamps the voucher with dUseTime.
        assertTrue(voucher.containsKey("dUseTime"));
        has(shown(AppRun.start(FilmTicketInfoActivity.class, intent(FilmTicketInfoActivity.class, "outerOrderId", order.getString("outerOrderId")))), "-￥10", "￥70");
    }

    @Test
    public void orderRunsOutWithOneOverdueDialog() {
        JSONObject user = Buy.login("13900000005");
        Buy.own(user, "coupons", "sVoucherPassWord", "QUAN2026B", "QUAN0005");
        FilmSeatTableSelectActivity seats = Buy.seats(11, 101, 0);
        Buy.submit(seats, 4, 0, 4, 1);
        JSONObject order = Buy.lastOrder(user);
        // Backdates the order by 900 - 8 = 892 s, leaving 8 s of its 900 s window when the order
        // screen loads.
        order.put("createTime", System.currentTimeMillis() - (900 - 8) * 1000L);
        ConfirmOrderActivity confirm = AppRun.follow(seats, ConfirmOrderActivity.class);
        // The user opens the vouchers and comes back without one: the discounts are reset and the
        // order reloaded, its countdown now ending before the first load's.
        order.put("createTime", order.getLongValue("createTime") - 4000);
        confirm.findViewById(R.id.ll_order_confirm_voucher).performClick();
        // Result code 0 with no data stands for coming back from the voucher screen without a
        // voucher.
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivity(), 0, null);
        // 8000 ms outlasts both countdowns, the reload's at about 4 s and the first load's at
        // about 8 s, yet only one overdue dialog may appear.
        AppRun.settle(8000);
        int overdue = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.ll_confirm_order_overdue_know) != null) overdue++;
        assertEquals(1, overdue);
        Buy.click(AppRun.latestDialog().findViewById(R.id.ll_confirm_order_overdue_know));
        assertTrue(confirm.isFinishing());
        // Acknowledging closes the order screen with result code 1.
        assertEquals(1, shadowOf(confirm).getResultCode());
    }

    @Test
    public void pendingOrderIsPaidByAlipayOrCancelledFromItsDetail() {
        JSONObject user = Buy.login("13900000006");
        ConfirmOrderActivity confirm = Buy.confirm(Buy.seats(11, 101, 1), 4, 0, 4, 1);
        // Declining the refund rules closes the order screen but leaves the order pending.
        Buy.click(AppRun.latestDialog().findViewById(R.id.tv_retreat_protocal_unbuy));
        assertTrue(confirm.isFinishing());
        JSONObject order = Buy.lastOrder(user);
        FilmTicketInfoActivity ticket = AppRun.start(FilmTicketInfoActivity.class, intent(FilmTicketInfoActivity.class, "outerOrderId", order.getString("outerOrderId")));
        assertEquals(View.VISIBLE, ticket.findViewById(R.id.ll_mine_ticket_unfinished).getVisibility());
        // 14 minutes are left on the pending order, as read from the detail screen.
        assertEquals("14", ((TextView) ticket.findViewById(R.id.tv_mine_ticket_unfinished_min)).getText().toString());
        Buy.press(ticket, R.id.tv_mine_ticket_unfinished_pay);
        confirm = AppRun.follow(ticket, ConfirmOrderActivity.class);
        // Way 1 records payType 4; after 3000 ms the screen moves on to the ticket list.
        Buy.pay(confirm, 1);
        AppRun.settle(3000);
        assertEquals(".ui.mine.MineTicketActivity", Buy.next(confirm));
        assertEquals("4", order.getString("payType"));
        // Restarts the detail screen with the same intent, so it shows the order as it is stored
        // now.
        ticket = AppRun.start(FilmTicketInfoActivity.class, ticket.getIntent());
        Buy.press(ticket, R.id.tv_mine_ticket_unfinished_cancle);
        assertEquals("订单已取消", Buy.toast());
        // Cancelling returns result code 1 and marks the order CANCELLED.
        assertEquals(1, shadowOf(ticket).getResultCode());
        assertEquals(FilmTypes.CANCELLED, order.getIntValue("orderStatus"));
    }

    @Test
    public void receivedTicketShowsItsCodes() {
        JSONObject user = Buy.login("13900000007");
        AppRun.start(ReceiveTicketDetailActivity.class, intent(ReceiveTicketDetailActivity.class, "iMovieID", 102));
        // There is no lot for this user yet, so the screen only toasts.
        assertEquals("暂无领票记录", Buy.toast());
        // A gift ticket of the campaign as its claim leaves it.
        Buy.b().find("sendTickets", "iMovieID", 102).getJSONArray("lots").add(JSONObject.parseObject("{order_no:'SP29999',roommovieID:5005,seatIds:['2-6'],seat:1,"
                + "seats:['2排6座'],pickupCode:'12345678',verifyCode:'654321',iUserID:'" + user.getString("iUserID") + "'}"));
        // Reopened after the lot is added, the screen finds it under iMovieID 102.
        ReceiveTicketDetailActivity ticket = AppRun.start(ReceiveTicketDetailActivity.class, intent(ReceiveTicketDetailActivity.class, "iMovieID", 102));
        has(shown(ticket), "江南小城", "12345678", "654321");
        Spanned seats = (Spanned) ((TextView) ticket.findViewById(R.id.tv_order_film_d)).getText();
        // The first colour span starts at 0 and must end after 1号厅, 3 characters, so the colour
        // covers just the hall name.
        assertEquals("1号厅".length(), seats.getSpanEnd(seats.getSpans(0, 1, ForegroundColorSpan.class)[0]));
    }
}
