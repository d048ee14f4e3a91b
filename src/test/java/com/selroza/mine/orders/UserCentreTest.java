/*
 * Robolectric tests of the orders half of the user centre: tickets, activity orders, goods, shared
 * reviews, coupons, movie cards and balance. Each test logs in, then creates or changes data,
 * either through Mine.post or by putting values into backend rows directly. It then opens the
 * screen through the mine tab and checks what is shown and which screens its taps start. Checks
 * read both the screen and the backend rows the app is expected to write. The tall screen
 * qualifier keeps list rows laid out, so row() can find them among a list's children.
 */
package com.selroza.mine.orders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selroza.AppRun;
import com.selroza.R;
import com.selroza.standin.ActTypes;
import com.selroza.standin.Backend;
import com.selroza.standin.FilmTypes;
import com.selroza.ui.film.ConfirmOrderActivity;
import com.selroza.ui.filmReview.FilmReviewUploadActivity;
import com.selroza.ui.login.LoginActivity;
import com.selroza.ui.mine.*;
import com.selroza.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.selroza.mine.orders.Mine.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The user centre: tickets, activity orders, goods, reviews, coupons, movie cards, balance. User 9001 (13800009001) is the data file's. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class UserCentreTest {

    /**
     * The backend tables the app uses; tests read and change rows here through find.
     */
    private final Backend b = AppRun.backend();

    /**
     * Pops the activity's next started intent and checks its target class. Each call consumes one
     * intent, so calls must follow the order in which the screen started them.
     */
    private static Intent next(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String order(String user, String seats) throws Exception {
        return post("sub_seatorder_new_v1", "iUserID", user, "roommovieID", "5002", "seatId", seats).getString("nResult");
    }

    @Test
    public void ticketsShowTheUnpaidOrderCountingDownAndThePaidOnesWithTheirReviewEntry() throws Exception {
        // One new user gets two orders: two seats that are then paid, and one seat left unpaid. So
        // the unpaid panel shows one ticket at ￥35, and the paid row shows two tickets at ￥70.
        String id = login("13900000181"), paid = order(id, "5-1@@5-2"), unpaid = order(id, "5-3");
        assertTrue(FilmTypes.pay(b, paid));
        MineTicketActivity tickets = open(R.id.ll_my_ticket, MineTicketActivity.class);
        View panel = tickets.findViewById(R.id.ll_mine_ticket_unfinished);
        assertTrue(shown(panel).containsAll(List.of("长安影城", "江南小城", "2号厅", "1张票", "￥35", "14")));
        View row = row(tickets, R.id.lv_mine_ticket, "2张票");
        assertTrue(shown(row).containsAll(List.of("待观影", "￥70")));

        // press takes the panel view itself as its root; the pay button reopens the unpaid order
        // in ConfirmOrderActivity.
        press(panel, R.id.tv_mine_ticket_pay_unfinished);
        Intent pay = next(tickets, ConfirmOrderActivity.class);
        assertEquals(unpaid, pay.getStringExtra("orderID"));
        assertTrue(pay.getBooleanExtra("unfinishedOrder", false));
        // The pay intent was already consumed above, so the next started activity is the review
        // upload for the paid order's movie.
        press(row, R.id.tv_mine_ticket_upload_review);
        assertEquals(102, next(tickets, FilmReviewUploadActivity.class).getIntExtra("iMovieID", 0));
    }

    @Test
    public void theUnpaidPanelGoesWhenItsTimeRunsOutAndNoOrdersShowTheEmptyState() throws Exception {
        String id = login("13900000182");
        // Started directly rather than through the mine tab, while the user has no orders yet.
        MineTicketActivity empty = AppRun.start(MineTicketActivity.class, null);
        assertTrue(empty.findViewById(R.id.ll_empty).isShown());
        assertFalse(empty.findViewById(R.id.ll_mine_ticket_unfinished).isShown());

        // Backdates the new order's createTime by 890,000 ms (14 min 50 s) before any screen loads
        // it, so the countdown starts with its minute field at "00".
        b.find("orders", "outerOrderId", order(id, "4-1")).put("createTime", System.currentTimeMillis() - 890_000);
        // A new screen is started because the earlier one read the orders before this backdated
        // order existed.
        MineTicketActivity tickets = AppRun.start(MineTicketActivity.class, null);
        assertTrue(tickets.findViewById(R.id.ll_mine_ticket_unfinished).isShown());
        assertEquals("00", text(tickets, R.id.tv_mine_ticket_count_time_min));
        // After 6 s of settled time, the unpaid panel is expected to have hidden itself.
        AppRun.settle(6000);
        assertFalse(tickets.findViewById(R.id.ll_mine_ticket_unfinished).isShown());
    }

    @Test
    public void loggedOutTheMineRowsOpenLogin() {
        // With the prefs logged out, each of these rows starts LoginActivity instead of its
        // screen; open builds a new MainActivity for every row.
        SharedPreferencesHelper.getInstance().setUserLoginOut();
        for (int row : new int[]{R.id.ll_my_ticket, R.id.ll_mine_coupon, R.id.rl_mine_balance, R.id.rl_handsel_ticket}) open(row, LoginActivity.class);
    }

    @Test
    public void activityOrdersListTheLotteryCardOrdersAndOpenTheirDetail() throws Exception {
        String id = login("13800009001");
        // Two card orders for activity 1: two cards at 59.8 in total and one at 29.9. Only the
        // first reply's outerOrderId is kept, and only that order is paid.
        String paid = post("BuyCard", "aid", "1", "userid", id, "iSalesQuantity", 2, "totalPrice", "59.8", "payType", "weixinPay").getJSONObject("nResult").getString("outerOrderId");
        post("BuyCard", "aid", "1", "userid", id, "iSalesQuantity", 1, "totalPrice", "29.9", "payType", "ailyPay");
        assertTrue(ActTypes.pay(b, paid));

        MineActivityOrderListActivity orders = open(R.id.rl_mine_activity_order, MineActivityOrderListActivity.class);
        // The unpaid order's row stays in the list beside the paid one.
        assertTrue(shown(row(orders, R.id.lv_activity_order, "￥29.9")).contains("未支付"));
        View row = row(orders, R.id.lv_activity_order, "￥59.8");
        assertTrue(shown(row).contains("已支付"));
        tap(row);
        // The card number on the detail screen is the sCheckNo that paying wrote into the
        // payOrders row.
        String card = "卡号：" + b.find("payOrders", "outerOrderId", paid).getString("sCheckNo");
        assertTrue(shown(AppRun.follow(orders, MineActivityOrderDetailActivity.class)).containsAll(List.of("2", "微信支付", "￥59.8", card)));
    }

    @Test
    public void goodsShowByStateAndOpenTheirDetailByOrderKind() {
        login("13800009001");
        PhysicalCommodityExchangeActivity goods = open(R.id.rl_physical_commodity_exchange, PhysicalCommodityExchangeActivity.class);
        // Tab 0 lists every goods order of user 9001. Tab 1 holds the T-shirt still waiting for
        // details, and tab 3 holds the shipped poster with its courier and tracking number.
        assertTrue(tab(goods, 0).containsAll(List.of("电影周边T恤", "限量电影海报", "打卡纪念徽章")));
        assertTrue(tab(goods, 1).containsAll(List.of("电影周边T恤", "待填写")));
        assertTrue(tab(goods, 3).containsAll(List.of("限量电影海报", "已发货", "快递公司：顺丰速运", "快递单号：SF9001902")));
        // The shipped poster must not also show on tab 2.
        assertFalse(tab(goods, 2).contains("限量电影海报"));

        // The all-page view is read once and used for both taps; each tap starts a different
        // detail screen, chosen by the kind of order in the row.
        View all = page(goods, 0).getView();
        tap(row(all, R.id.lv_physical_commodity, "限量电影海报"));
        assertTrue(shown(AppRun.follow(goods, PhysicalCommodityDetailActivity.class)).containsAll(List.of("已发货", "王影迷", "P902", "SF9001902", "顺丰速运", "幸运老虎机")));
        tap(row(all, R.id.lv_physical_commodity, "打卡纪念徽章"));
        assertTrue(shown(AppRun.follow(goods, MineFilmClockOrderDetailActivity.class)).containsAll(List.of("已完成", "王影迷", "× 1", "快递单号：ZT9001903")));
    }

    @Test
    public void sharedReviewsShowByReviewState() throws Exception {
        // One review screenshot: ID 1 with a single image URL, sent as the upload's review list.
        JSONObject shot = JSONObject.parseObject("{\"ID\":1,\"imgUrl\":[\"http://127.0.0.1/shot.png\"]}");
        // login runs inline and its iUserID goes straight into the request; the reply's nErrCode
        // must be 0.
        assertEquals(0, post("uploadFilmReview", "iUserID", login("13800009001"), "iMovieID", 102, "review", List.of(shot)).getIntValue("nErrCode"));
        MineFilmReviewShareActivity reviews = open(R.id.rl_mine_film_review_share, MineFilmReviewShareActivity.class);
        // The newly uploaded review of movie 102 shows beside the data file's review on tab 0.
        // Only the new one is on tab 1; 江南小城 is on tab 2 and not on tab 3.
        assertTrue(tab(reviews, 0).containsAll(List.of("星际归途", "江南小城")));
        assertTrue(tab(reviews, 1).contains("星际归途") && !tab(reviews, 1).contains("江南小城"));
        assertTrue(tab(reviews, 2).contains("江南小城") && !tab(reviews, 3).contains("江南小城"));
    }

    @Test
    public void couponsShowByKindAndABoundCouponsRulesLeadToItsCinemasCitiesAndMovies() {
        login("13800009001");
        MineCouponActivity coupons = open(R.id.ll_mine_coupon, MineCouponActivity.class);
        // Tab 2 holds the data file's cola coupon. The 25-yuan coupon is not on tab 0 before it is
        // bound.
        assertTrue(tab(coupons, 2).containsAll(List.of("影院可乐券", "随时兑换")));
        assertFalse(tab(coupons, 0).contains("25元星际归途券"));
        press(coupons, R.id.ll_head_right);
        BindCouponActivity bind = AppRun.follow(coupons, BindCouponActivity.class);
        // Code MINE2026S binds voucher 904 to user 9001, which the backend check below reads back.
        type(bind, R.id.et_bind_coupon, "MINE2026S");
        press(bind, R.id.bt_bind_coupon);
        assertEquals("绑定成功", toast());
        assertEquals("9001", b.find("coupons", "iVoucherID", 904).getString("iUserID"));
        // The bind screen's result is handed back before tab 1 is read, so the coupon list shows
        // the new coupon with its ￥25 value.
        result(coupons, bind);
        assertTrue(tab(coupons, 1).containsAll(List.of("25元星际归途券", "￥25")));

        press(row(page(coupons, 1).getView(), R.id.lv_movie_card_unuse, "25元星际归途券"), R.id.ll_order_confirm_voucher_rule);
        // The rule sheet is kept as a Dialog object and pressed three times. Because press needs
        // the buttons shown, this also checks that the sheet stays open after each screen it
        // starts.
        Object sheet = dialog();
        assertTrue(shown(sheet).containsAll(List.of("星际归途", "长安影城、海淀星光影院", "北京")));
        press(sheet, R.id.tv_card_dialog_movie);
        assertTrue(shown(AppRun.follow(coupons, MineCouponAbleMovieActivity.class)).contains("导演：王导"));
        press(sheet, R.id.tv_card_dialog_cinema);
        MineCouponAbleCinemActivity cinemas = AppRun.follow(coupons, MineCouponAbleCinemActivity.class);
        // The cinema screen lists no cinemas until a city row is tapped.
        assertFalse(shown(cinemas).contains("长安影城、海淀星光影院"));
        tap(row(cinemas, R.id.lv_movie_card_able_city, "北京"));
        assertTrue(shown(cinemas).contains("长安影城、海淀星光影院"));
        press(sheet, R.id.tv_card_dialog_city);
        assertTrue(shown(AppRun.follow(coupons, MineCouponAbleCityActivity.class)).contains("北京"));
    }

    @Test
    public void bindingACouponChecksItsCode() {
        login("13900000183");
        BindCouponActivity bind = AppRun.start(BindCouponActivity.class, null);
        // An empty code gets its own toast; after that, an unknown code and an expired code each
        // get theirs.
        press(bind, R.id.bt_bind_coupon);
        assertEquals("请输入优惠券券码", toast());
        for (String[] c : new String[][]{{"NOSUCH01", "优惠券不存在或密码错误"}, {"QUANOLD01", "优惠券已过期"}}) {
            type(bind, R.id.et_bind_coupon, c[0]);
            press(bind, R.id.bt_bind_coupon);
            assertEquals(c[1], toast());
        }
        // After three rejected attempts the bind screen is still open.
        assertFalse(bind.isFinishing());
    }

    @Test
    public void invalidCouponsShowUsedAndExpiredOnes() {
        login("13800009001");
        MineCouponActivity coupons = open(R.id.ll_mine_coupon, MineCouponActivity.class);
        press(coupons, R.id.ll_invalid_coupon);
        List<String> shown = shown(AppRun.follow(coupons, MineCouponInvalidActivity.class));
        // The used coupon's row shows its use time exactly as stored in voucher 902's dUseTime,
        // while the still-valid cola coupon is absent.
        assertTrue(shown.containsAll(List.of("15元已用券", "使用时间:" + b.find("coupons", "iVoucherID", 902).getString("dUseTime"), "8元过期券")));
        assertFalse(shown.contains("影院可乐券"));
    }

    @Test
    public void movieCardsShowByStateAndTheirRulesLeadToTheirCinemasAndCities() {
        login("13800009001");
        MineMovieCardActivity cards = open(R.id.ll_mine_couponInfo, MineMovieCardActivity.class);
        // Each card tab shows one card from the data file: 8800901001 on tab 0, 8800901002 on tab
        // 1 and 8800901003 on tab 2.
        assertTrue(tab(cards, 0).contains("卡号：8800901001") && tab(cards, 1).contains("卡号：8800901002") && tab(cards, 2).contains("卡号：8800901003"));
        press(row(page(cards, 0).getView(), R.id.lv_movie_card_unuse, "卡号：8800901001"), R.id.ll_movie_card_rule);
        press(dialog(), R.id.tv_card_dialog_cinema);
        MineMovieCardAbleCinemaActivity cinemas = AppRun.follow(cards, MineMovieCardAbleCinemaActivity.class);
        tap(row(cinemas, R.id.lv_movie_card_able_city, "北京"));
        assertTrue(shown(cinemas).contains("长安影城"));

        press(cards, R.id.tv_mine_card_bind);
        BindMovieCardActivity bind = AppRun.follow(cards, BindMovieCardActivity.class);
        // A card number alone is refused until a password is typed, and a wrong password is
        // refused too. Only 901004 binds card 8800901004 to user 9001.
        type(bind, R.id.et_bind_card_no, "8800901004");
        press(bind, R.id.bt_bind_card);
        assertEquals("请输入卡密码", toast());
        type(bind, R.id.et_bind_card_psw, "000000");
        press(bind, R.id.bt_bind_card);
        assertEquals("观影卡不存在或密码错误", toast());
        type(bind, R.id.et_bind_card_psw, "901004");
        press(bind, R.id.bt_bind_card);
        assertEquals("9001", b.find("cards", "sCheckNo", "8800901004").getString("iUserID"));
        // Once the result is handed back, the new card is on tab 0, and its rule sheet names the
        // Shanghai card and its city.
        result(cards, bind);
        press(row(page(cards, 0).getView(), R.id.lv_movie_card_unuse, "卡号：8800901004"), R.id.ll_movie_card_rule);
        // dialog() is read again after each press, so it always takes whichever dialog is latest.
        assertTrue(shown(dialog()).containsAll(List.of("上海观影卡", "上海")));
        press(dialog(), R.id.tv_card_dialog_city);
        assertTrue(shown(AppRun.follow(cards, MineMovieCardAbleCityActivity.class)).contains("上海"));
    }

    @Test
    public void balanceShowsTheAccountMoneyAndItsLog() {
        login("13800009001");
        MineBalanceActivity balance = open(R.id.rl_mine_balance, MineBalanceActivity.class);
        // The total shows as "128.5", while log amounts carry a sign and two decimals: +150.00 for
        // the top-up and -21.50 for the ticket payment.
        assertEquals("128.5", text(balance, R.id.tv_mine_balance));
        TextView in = row(balance, R.id.lv_mine_balance, "账户充值").findViewById(R.id.tv_balance_mount);
        TextView out = row(balance, R.id.lv_mine_balance, "购票支付").findViewById(R.id.tv_balance_mount);
        assertEquals("+150.00", in.getText().toString());
        assertEquals("-21.50", out.getText().toString());
        // Income and spending rows must also differ in text colour.
        assertNotEquals(in.getCurrentTextColor(), out.getCurrentTextColor());
    }
}
