/*
 * Drives the book-a-room purchase through real screens under Robolectric. The helpers login,
 * start, tap, follow, shows, toast and result come from ActBase. buy() fills the home form one
 * field at a time, checks the toast each missing field raises, sets a poster title, and submits an
 * Alipay payment that cannot finish. That leaves an unpaid order at the end of the backend's
 * payOrders list, and lastOrder reads it back. Each test then goes on from that order: paying
 * again until it times out, stopping the list's countdowns, marking it paid to see detail, records
 * and poster, forcing the refund state, or picking a movie on its own.
 */
package com.selroza.act;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selroza.AppRun;
import com.selroza.MainActivity;
import com.selroza.R;
import com.selroza.standin.ActTypes;
import com.selroza.ui.bookRoom.BookRoomHomeActvity;
import com.selroza.ui.bookRoom.BookRoomMovieSelectActivity;
import com.selroza.ui.bookRoom.BookRoomOrderDetailActivity;
import com.selroza.ui.bookRoom.BookRoomOrderListActivity;
import com.selroza.ui.bookRoom.BookRoomPayActivity;
import com.selroza.ui.bookRoom.BookRoomPayResultActivity;
import com.selroza.ui.bookRoom.BookRoomPosterActivity;
import com.selroza.ui.bookRoom.BookRoomPosterShareActivity;
import com.selroza.ui.bookRoom.BookRoomReceiveRecordListActivity;
import com.selroza.ui.bookRoom.BookRoomRefundResultActivity;
import com.selroza.ui.mine.FeedBackDialogActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Book-a-room (云包场), buying vouchers for friends to claim. */
public class BookRoomTest extends ActBase {

    /** From the home page (opened as MainActivity's shortcut opens it): 100 vouchers of 30, a poster title, Alipay (which fails here: no Alipay app). */
    static BookRoomPayActivity buy(String phone) {
        // Each test passes a different number, so the orders and list rows it reads are that
        // user's own.
        login(phone);
        BookRoomHomeActvity home = start(BookRoomHomeActvity.class, null);
        tap(home, R.id.tv_book_room_home_pay);
        // Pay is pressed before each field is filled, and the toasts arrive in order: quantity,
        // then face value, then poster. Each toast proves the field before it was accepted.
        toast("请选择购券数量");
        tapChild(home, R.id.ll_book_room_home_num, "50张");
        tap(home, R.id.tv_book_room_home_pay);
        toast("请选择单券面额");
        tapChild(home, R.id.ll_book_room_home_price, "30元");
        // 50 vouchers at 30 are 1500 at face value; the total shown is 1425, so this quantity gets
        // 75 off.
        shows(home.findViewById(R.id.tv_book_room_zhprice), "1425");
        EditText num = home.findViewById(R.id.et_book_room_home_num);
        // The custom count is typed into a focused field, the way a user types it.
        num.requestFocus();
        type(num, R.id.et_book_room_home_num, "5");
        // 5 is under the minimum of 10, so a toast appears instead of a new total.
        toast("最少购买10张");
        type(num, R.id.et_book_room_home_num, "100");
        // 100 × 30 = 3000 at face value (¥3000), shown as 2700 with 300 saved, a larger cut than
        // at 50.
        shows(home, "2700", "省300", "¥3000");
        tap(home, R.id.tv_book_room_home_pay);
        toast("请设置分享海报");

        tap(home, R.id.tv_book_room_home_poster);
        BookRoomPosterActivity poster = follow(home, BookRoomPosterActivity.class);
        // Confirming before any title is set gives the edit-name toast.
        tap(poster, R.id.tv_book_room_poster_bottom);
        toast("请编辑分享名称");
        tap(poster, R.id.ll_book_room_poster_edit);
        type(dialog(), R.id.et_book_room_poster_dialog, "周末一起去看电影吧朋友们");
        tap(dialog(), R.id.tv_book_room_poster_dialog_ok);
        // After OK, the dialog is still open with the 12-character title, so that title is
        // rejected. The 7-character title typed next is accepted.
        assertTrue(dialog().isShowing());
        type(dialog(), R.id.et_book_room_poster_dialog, "周末请你看电影");
        tap(dialog(), R.id.tv_book_room_poster_dialog_ok);
        tap(poster, R.id.tv_book_room_poster_bottom);
        // The poster's result is handed back to home, which then shows the chosen title.
        result(poster, home);
        shows(home, "周末请你看电影");

        tap(home, R.id.tv_book_room_home_pay);
        BookRoomPayActivity pay = follow(home, BookRoomPayActivity.class);
        // The pay screen repeats the order: 100 vouchers at 30 each for 2700.
        shows(pay, "数量：100张", "面额：30元/张", "确认支付￥2700");
        tap(pay, R.id.tv_book_room_need_pay_price);
        toast("请选择支付方式");
        // Alipay is chosen. With no Alipay app present its payment fails, and the order stays
        // unpaid.
        tap(pay, R.id.rl_book_room_pay_alipay_check);
        tap(pay, R.id.tv_book_room_need_pay_price);
        // Settling lets the order request and the failed payment finish before the pay screen is
        // returned.
        AppRun.settle(1000);
        return pay;
    }

    /**
     * Returns the newest order, the last one appended to payOrders. It fails if the list is empty.
     */
    static JSONObject lastOrder() {
        List<Object> orders = backend().list("payOrders");
        return (JSONObject) orders.get(orders.size() - 1);
    }

    /**
     * The rows are children of this container, so index 0 is the top row.
     */
    static View firstRow(BookRoomOrderListActivity list) {
        return ((ViewGroup) list.findViewById(R.id.ll_mine_book_room_order)).getChildAt(0);
    }

    @Test
    public void anUnpaidOrderWaitsInTheListAndIsPaidAgainFromThere() {
        BookRoomPayActivity pay = buy("13900000401");
        JSONObject order = lastOrder();
        // Checks what the backend stored: count, face value, total, poster title, and payType
        // exactly as the app sends it.
        assertEquals(Arrays.asList("100", "30", "2700", "周末请你看电影", "ailyPay"), Arrays.asList(order.getString("buynum"),
                order.getString("mPrice"), order.getString("totalPrice"), order.getString("sharetitle"), order.getString("payType")));
        // After the failed payment, the pay screen moves on to the order list.
        BookRoomOrderListActivity list = follow(pay, BookRoomOrderListActivity.class);
        shows(firstRow(list), "待支付", "需支付", "2700");
        tap(firstRow(list));
        BookRoomPayActivity again = follow(list, BookRoomPayActivity.class);
        // Reopened from the list, the pay screen shows the same order with its movie and Alipay
        // already chosen.
        shows(again, "支付订单", "星际归途", "支付宝支付", "确认支付￥2700");
        // Paying again fails again, which leads back to the order list.
        tap(again, R.id.tv_book_room_need_pay_price);
        AppRun.settle(1000);
        list = follow(again, BookRoomOrderListActivity.class);
        tap(firstRow(list));
        again = follow(list, BookRoomPayActivity.class);
        // Advancing the main looper 16 minutes runs the reopened screen's pay countdown out. The
        // order then shows as closed, and its button leads to the home screen to order again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));
        shows(again, "订单已关闭", "再来一单");
        tap(again, R.id.tv_book_room_need_pay_price);
        follow(again, BookRoomHomeActvity.class);
    }

    @Test
    public void everyUnpaidRowsCountdownStopsWithTheList() {
        buy("13900000405");
        // Copies the order under a different outerOrderId, so the list shows two unpaid rows, each
        // with its own countdown.
        JSONObject second = new JSONObject(lastOrder());
        second.put("outerOrderId", second.getString("outerOrderId") + "2");
        backend().list("payOrders").add(second);
        // The screen is built directly, not through start, so the test keeps its controller and
        // can destroy it.
        ActivityController<BookRoomOrderListActivity> screen = Robolectric.buildActivity(BookRoomOrderListActivity.class).setup();
        AppRun.settle(1000);
        TextView first = firstRow(screen.get()).findViewById(R.id.tv_book_room_order_time);
        // The list is destroyed before the text is read. If a row's countdown kept ticking, five
        // more seconds of looper time would change the text.
        screen.pause().stop().destroy();
        String left = first.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(left, first.getText().toString());
    }

    @Test
    public void aPaidOrderShowsItsResultDetailRecordsAndPoster() {
        buy("13900000402");
        JSONObject order = lastOrder();
        String id = order.getString("outerOrderId");
        // Marks the order paid in the backend; true means the order was found.
        assertTrue(ActTypes.pay(backend(), id));
        // a friend claims a voucher and uses it (in WeChat, outside the app)
        order.getJSONArray("claims").add(JSONObject.parseObject("{'nickname':'小王','headImage':'','dGetTime':'2026-01-01 10:00','isUse':'2'}"));
        BookRoomPayResultActivity result = start(BookRoomPayResultActivity.class, new Intent().putExtra("outerOrderId", id));
        // The result screen first starts the feedback dialog screen.
        assertEquals(FeedBackDialogActivity.class.getName(), nextScreen(result));
        tap(result, R.id.tv_book_room_pay_success_order);
        BookRoomOrderListActivity list = follow(result, BookRoomOrderListActivity.class);
        shows(firstRow(list), "发券中");
        tap(firstRow(list));
        BookRoomOrderDetailActivity detail = follow(list, BookRoomOrderDetailActivity.class);
        // 100 bought, 300 saved (3000 − 2700), and 99 left after the one claim.
        shows(detail, "购券数量：100张", "-¥300", "99", id);
        // The rating block is read as three separate texts: the value, the percent sign and the
        // label.
        assertEquals(Arrays.asList("100", "%", "口碑率"), texts(detail.findViewById(R.id.ll_book_room_order_detail_kbrate)));
        tap(detail, R.id.ll_book_room_order_detail_received);
        BookRoomReceiveRecordListActivity records = follow(detail, BookRoomReceiveRecordListActivity.class);
        // One claim of 100 appears in the records header.
        shows(records, "已领取1/100张");
        ListView rows = records.findViewById(R.id.lv_book_room_receive_record);
        // The first record row is drawn straight from the adapter, so no layout pass is needed.
        View used = rows.getAdapter().getView(0, null, rows);
        assertEquals(Arrays.asList("小王", "2026-01-01 10:00"), texts(used));
        assertEquals(0.6f, used.findViewById(R.id.rl_book_room_record).getAlpha(), 0.01);
        tap(detail, R.id.tv_book_room_order_detail_share);
        BookRoomPosterShareActivity share = follow(detail, BookRoomPosterShareActivity.class);
        // Storage permission lets the share screen save the poster to the album.
        shadowOf(share.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(share, R.id.ll_book_room_poster_share_share);
        AppRun.settle(1000);
        // Only the end of the toast is fixed, so only the end is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("已保存到相册"));
    }

    @Test
    public void anEndedOrderWithVouchersLeftIsRefundedForThem() {
        buy("13900000403");
        JSONObject order = lastOrder();
        ActTypes.pay(backend(), order.getString("outerOrderId"));
        // An order not marked as sent and with an end date in the past is shown as refundable in
        // the list.
        order.put("isxwzsend", "N");
        order.put("enddate", "2000-01-01");
        start(MainActivity.class, null);
        BookRoomOrderListActivity list = start(BookRoomOrderListActivity.class, null);
        shows(firstRow(list), "可退款", "申请退款");
        tap(firstRow(list), R.id.tv_book_room_order_option);
        // The refund dialog shows the face total 3000 (100 × ¥30), not the 2700 paid.
        shows(dialog(), "3000", "100张", "¥30");
        tap(dialog(), R.id.tv_book_room_refund);
        // Tapping refund marks the backend order refunded before the result screen opens.
        assertTrue(order.getBooleanValue("refunded"));
        BookRoomRefundResultActivity done = follow(list, BookRoomRefundResultActivity.class);
        tap(done, R.id.tv_book_room_order_refund_result_ok);
        // The result screen's OK button closes it.
        assertTrue(done.isFinishing());
    }

    @Test
    public void theMoviePickerSearchesAndHandsTheMovieBack() {
        login("13900000404");
        BookRoomHomeActvity home = start(BookRoomHomeActvity.class, null);
        tap(home, R.id.tv_book_room_home_change);
        BookRoomMovieSelectActivity pick = follow(home, BookRoomMovieSelectActivity.class);
        // The open-for-booking tab lists its movies in the selection area.
        tap(pick, R.id.ll_book_room_movie_OpenToBooking);
        shows(pick.findViewById(R.id.ll_book_room_select_movie), "冬日来信");
        type(pick, R.id.et_movie_search_book_room, "没有这部");
        // A query that matches nothing shows the empty view.
        assertEquals(View.VISIBLE, visibility(pick, R.id.ll_empty));
        type(pick, R.id.et_movie_search_book_room, "江南");
        // A partial title finds the full one, and tapping its row returns it to home as a result.
        tapRow(pick, R.id.lv_book_room_select_movie_search, "江南小城");
        result(pick, home);
        shows(home, "江南小城");
    }
}
