package com.selroza.act;

import android.content.Intent;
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 21: book-a-room (云包场), buying vouchers for friends to claim. */
@RunWith(RobolectricTestRunner.class)
public class BookRoomTest {

    @After
    public void done() {
        Act.done();
    }

    static List<String> texts(android.app.Activity a) {
        return AppRun.texts(Act.root(a));
    }

    static void tapText(ViewGroup row, String text) {
        for (int i = 0; i < row.getChildCount(); i++) if (AppRun.texts(row.getChildAt(i)).contains(text)) Act.tap(row.getChildAt(i));
    }

    /** From the home page (as MainActivity's shortcut opens it): 100 vouchers of 30, a poster title, Alipay (which fails here: no Alipay app). */
    static BookRoomPayActivity buy(String phone) {
        Act.login(phone);
        BookRoomHomeActvity home = Act.start(BookRoomHomeActvity.class, null);
        View pay = home.findViewById(R.id.tv_book_room_home_pay);
        Act.tap(pay);
        assertEquals("请选择购券数量", Act.toast());
        tapText(home.findViewById(R.id.ll_book_room_home_num), "50张");
        Act.tap(pay);
        assertEquals("请选择单券面额", Act.toast());
        tapText(home.findViewById(R.id.ll_book_room_home_price), "30元");
        assertEquals("1425", ((TextView) home.findViewById(R.id.tv_book_room_zhprice)).getText().toString());
        EditText num = home.findViewById(R.id.et_book_room_home_num);
        num.requestFocus();
        num.setText("5");
        assertEquals("最少购买10张", Act.toast());
        num.setText("100");
        AppRun.settle(1500);
        assertTrue(texts(home).containsAll(Arrays.asList("2700", "省300", "¥3000")));
        Act.tap(pay);
        assertEquals("请设置分享海报", Act.toast());

        Act.tap(home.findViewById(R.id.tv_book_room_home_poster));
        BookRoomPosterActivity poster = Act.follow(home, BookRoomPosterActivity.class);
        Act.tap(poster.findViewById(R.id.tv_book_room_poster_bottom));
        assertEquals("请编辑分享名称", Act.toast());
        Act.tap(poster.findViewById(R.id.ll_book_room_poster_edit));
        View sheet = AppRun.latestDialog().getWindow().getDecorView();
        Act.type(sheet, R.id.et_book_room_poster_dialog, "周末一起去看电影吧朋友们");
        Act.tap(sheet.findViewById(R.id.tv_book_room_poster_dialog_ok));
        assertTrue(AppRun.latestDialog().isShowing());
        Act.type(sheet, R.id.et_book_room_poster_dialog, "周末请你看电影");
        Act.tap(sheet.findViewById(R.id.tv_book_room_poster_dialog_ok));
        Act.tap(poster.findViewById(R.id.tv_book_room_poster_bottom));
        Act.result(poster, home);
        assertTrue(texts(home).contains("周末请你看电影"));

        Act.tap(pay);
        BookRoomPayActivity payPage = Act.follow(home, BookRoomPayActivity.class);
        assertTrue(texts(payPage).containsAll(Arrays.asList("数量：100张", "面额：30元/张", "确认支付￥2700")));
        View confirm = payPage.findViewById(R.id.tv_book_room_need_pay_price);
        Act.tap(confirm);
        assertEquals("请选择支付方式", Act.toast());
        Act.tap(payPage.findViewById(R.id.rl_book_room_pay_alipay_check));
        Act.tap(confirm);
        AppRun.settle(1500);
        return payPage;
    }

    static JSONObject lastOrder() {
        List<Object> orders = AppRun.backend().list("payOrders");
        return (JSONObject) orders.get(orders.size() - 1);
    }

    @Test
    public void anUnpaidOrderWaitsInTheListAndIsPaidAgainFromThere() {
        BookRoomPayActivity payPage = buy("13900000401");
        JSONObject order = lastOrder();
        assertEquals(Arrays.asList("100", "30", "2700", "周末请你看电影", "ailyPay"),
                Arrays.asList(order.getString("buynum"), order.getString("mPrice"), order.getString("totalPrice"), order.getString("sharetitle"), order.getString("payType")));
        BookRoomOrderListActivity list = Act.follow(payPage, BookRoomOrderListActivity.class);
        View row = ((ViewGroup) list.findViewById(R.id.ll_mine_book_room_order)).getChildAt(0);
        assertTrue(AppRun.texts(row).containsAll(Arrays.asList("待支付", "需支付", "2700")));
        Act.tap(row);
        BookRoomPayActivity again = Act.follow(list, BookRoomPayActivity.class);
        assertTrue(texts(again).containsAll(Arrays.asList("支付订单", "星际归途", "支付宝支付", "确认支付￥2700")));
        Act.tap(again.findViewById(R.id.tv_book_room_need_pay_price));
        AppRun.settle(1500);
        Act.follow(again, BookRoomOrderListActivity.class);
    }

    @Test
    public void aPaidOrderShowsItsResultDetailRecordsAndPoster() {
        buy("13900000402");
        JSONObject order = lastOrder();
        String id = order.getString("outerOrderId");
        assertTrue(ActTypes.pay(AppRun.backend(), id));
        // a friend claims one voucher and uses it (in WeChat, outside the app)
        order.getJSONArray("claims").add(JSONObject.parseObject("{\"nickname\":\"小王\",\"headImage\":\"\",\"dGetTime\":\"2026-01-01 10:00\",\"isUse\":\"2\"}"));
        BookRoomPayResultActivity result = Act.start(BookRoomPayResultActivity.class, new Intent().putExtra("outerOrderId", id));
        assertEquals(FeedBackDialogActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        Act.tap(result.findViewById(R.id.tv_book_room_pay_success_order));
        BookRoomOrderListActivity list = Act.follow(result, BookRoomOrderListActivity.class);
        View row = ((ViewGroup) list.findViewById(R.id.ll_mine_book_room_order)).getChildAt(0);
        assertTrue(AppRun.texts(row).contains("发券中"));
        Act.tap(row);
        BookRoomOrderDetailActivity detail = Act.follow(list, BookRoomOrderDetailActivity.class);
        assertTrue(texts(detail).containsAll(Arrays.asList("购券数量：100张", "-¥300", "99", "100%", id)));
        Act.tap(detail.findViewById(R.id.ll_book_room_order_detail_received));
        BookRoomReceiveRecordListActivity records = Act.follow(detail, BookRoomReceiveRecordListActivity.class);
        assertTrue(texts(records).contains("已领取1/100张"));
        ListView rows = records.findViewById(R.id.lv_book_room_receive_record);
        View used = rows.getAdapter().getView(0, null, rows);
        assertEquals(Arrays.asList("小王", "2026-01-01 10:00"), AppRun.texts(used));
        assertEquals(0.6f, used.findViewById(R.id.rl_book_room_record).getAlpha(), 0.01);
        Act.tap(detail.findViewById(R.id.tv_book_room_order_detail_share));
        BookRoomPosterShareActivity share = Act.follow(detail, BookRoomPosterShareActivity.class);
        shadowOf(share.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Act.tap(share.findViewById(R.id.ll_book_room_poster_share_share));
        AppRun.settle(1500);
        assertTrue(Act.toast().endsWith("已保存到相册"));
    }

    @Test
    public void anEndedOrderWithVouchersLeftIsRefundedForThem() {
        buy("13900000403");
        JSONObject order = lastOrder();
        ActTypes.pay(AppRun.backend(), order.getString("outerOrderId"));
        order.put("isxwzsend", "N");
        order.put("enddate", "2000-01-01");
        Act.start(MainActivity.class, null);
        BookRoomOrderListActivity list = Act.start(BookRoomOrderListActivity.class, null);
        View row = ((ViewGroup) list.findViewById(R.id.ll_mine_book_room_order)).getChildAt(0);
        assertTrue(AppRun.texts(row).containsAll(Arrays.asList("可退款", "申请退款")));
        Act.tap(row.findViewById(R.id.tv_book_room_order_option));
        View sheet = AppRun.latestDialog().getWindow().getDecorView();
        assertTrue(AppRun.texts(sheet).containsAll(Arrays.asList("3000", "100张", "¥30")));
        Act.tap(sheet.findViewById(R.id.tv_book_room_refund));
        assertTrue(order.getBooleanValue("refunded"));
        BookRoomRefundResultActivity done = Act.follow(list, BookRoomRefundResultActivity.class);
        Act.tap(done.findViewById(R.id.tv_book_room_order_refund_result_ok));
        assertTrue(done.isFinishing());
    }

    @Test
    public void theMoviePickerSearchesAndHandsTheMovieBack() {
        Act.login("13900000404");
        BookRoomHomeActvity home = Act.start(BookRoomHomeActvity.class, null);
        Act.tap(home.findViewById(R.id.tv_book_room_home_change));
        BookRoomMovieSelectActivity pick = Act.follow(home, BookRoomMovieSelectActivity.class);
        Act.tap(pick.findViewById(R.id.ll_book_room_movie_OpenToBooking));
        assertTrue(AppRun.texts(pick.findViewById(R.id.ll_book_room_select_movie)).contains("冬日来信"));
        EditText search = pick.findViewById(R.id.et_movie_search_book_room);
        search.setText("没有这部");
        AppRun.settle(1500);
        assertEquals(View.VISIBLE, pick.findViewById(R.id.ll_empty).getVisibility());
        search.setText("江南");
        AppRun.settle(1500);
        Act.tapRow(pick.findViewById(R.id.lv_book_room_select_movie_search), "江南小城");
        Act.result(pick, home);
        assertTrue(texts(home).contains("江南小城"));
    }
}
