/*
 * Drives the group-screening flow through GroupFlow, which starts each screen with a remembered
 * controller so that close() can destroy them all after every test. Orders are found in the
 * backend's payOrders by BookingMovieConfirmOrderActivity.outerOrderId, a static field the confirm
 * screen sets each time it places or reopens an order. One test books from city and cinema to a
 * paid detail and invite poster, with WeChat failing first and its success handed in later. Others
 * pick seats and view ticket codes for a formed group under a simulated GPS fix, drag the bottom
 * drawers, check drawer heights, and cover closed and unknown campaigns and a logged-out user.
 */
package com.selroza.group;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selroza.AppRun;
import com.selroza.R;
import com.selroza.login.LoginFlow;
import com.selroza.standin.ActTypes;
import com.selroza.standin.Backend;
import com.selroza.ui.BookingMovie.BottomDrawerLayout;
import com.selroza.ui.BookingMovie.BookingMovieCitySelectActivity;
import com.selroza.ui.BookingMovie.BookingMovieConfirmOrderActivity;
import com.selroza.ui.BookingMovie.BookingMovieInviteActivity;
import com.selroza.ui.BookingMovie.BookingMovieOrderListActivity;
import com.selroza.ui.BookingMovie.BookingMoviePayLoadingActivity;
import com.selroza.ui.BookingMovie.BookingMovieSeatSelectActivity;
import com.selroza.ui.BookingMovie.BookingMovieTicketInfoActivity;
import com.selroza.ui.BookingMovie.BookingOrderDetailActivity;
import com.selroza.ui.login.LoginActivity;
import com.selroza.ui.view.SeatTable;
import com.selroza.util.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.Arrays;

import static com.selroza.group.GroupFlow.next;
import static com.selroza.group.GroupFlow.pause;
import static com.selroza.group.GroupFlow.tap;
import static com.selroza.group.GroupFlow.tapRow;
import static com.selroza.group.GroupFlow.tapSeat;
import static com.selroza.group.GroupFlow.texts;
import static com.selroza.group.GroupFlow.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Group screenings (预约放映): city and cinema, order and payment, the order list, seats, tickets and the invite poster. */
@RunWith(RobolectricTestRunner.class)
public class BookingMovieTest {

    /**
     * The app's shared backend; tests read stored orders from it and mark them paid.
     */
    private final Backend backend = AppRun.backend();

    @After
    public void close() {
        // Ends every screen opened through GroupFlow so that its timers and polls do not run into
        // the next test.
        GroupFlow.closeAll();
    }

    /** The screen as HomeFragment opens it for a screening campaign. */
    static BookingMovieCitySelectActivity cities(String id) {
        // Campaign "1" has two cities, "2" has one city and one cinema and is closed, and "9" does
        // not exist.
        return GroupFlow.start(BookingMovieCitySelectActivity.class, new Intent().putExtra("id", id));
    }

    @Test
    public void bookingFromCityAndCinemaToPaidOrderDetailAndInvite() {
        LoginFlow.loginAs("13900002201");
        BookingMovieCitySelectActivity select = cities("1");
        ListView cityList = select.findViewById(R.id.gv_booking_movie_city);
        // Campaign "1" lists two cities.
        assertEquals(2, cityList.getAdapter().getCount());
        // The back arrow is tinted black.
        assertEquals(Color.BLACK, ((PorterDuffColorFilter) ((ImageView) select.findViewById(R.id.iv_head_back)).getColorFilter()).getColor());
        tapRow(cityList, 0);
        ListView cinemas = select.findViewById(R.id.lv_booking_movie_cinema);
        assertEquals(2, cinemas.getAdapter().getCount());
        // The row shows the price and how many have joined out of the number needed: 0 of 10.
        assertTrue(texts(select).containsAll(Arrays.asList("活动城市：北京", "长安影城", "39元", "0/10人")));
        tapRow(cinemas, 0);

        BookingMovieConfirmOrderActivity confirm = next(select, BookingMovieConfirmOrderActivity.class);
        assertTrue(texts(confirm).containsAll(Arrays.asList("星际归途", "长安影城", "¥39", "共1张", "39")));
        View add = confirm.findViewById(R.id.iv_order_booking_confirm_add), less = confirm.findViewById(R.id.iv_order_booking_confirm_reduce);
        // Starting from 1, seven taps on add stop at 6, so 6 is the limit per order: 6 × 39 =
        // 234.0.
        for (int i = 0; i < 7; i++) add.performClick();
        assertTrue(texts(confirm).containsAll(Arrays.asList("共6张", "234.0")));
        for (int i = 0; i < 3; i++) less.performClick();
        // Three taps on reduce from 6 leave 3, and 3 × 39 = 117.0.
        assertTrue(texts(confirm).containsAll(Arrays.asList("共3张", "117.0")));
        tap(confirm, R.id.bt_booking_confirm_order_buy);
        // Buying with no payment method chosen gives this toast and nothing else.
        assertEquals("请选择支付方式", toast());
        ListView pay = confirm.findViewById(R.id.lv_pay_select);
        // Row 0 of the payment list is WeChat, as the not-installed toast below shows.
        pay.getAdapter().getView(0, null, pay).performClick();
        // The app ignores a second tap within half a second, so the test waits before pressing buy
        // again.
        pause();
        tap(confirm, R.id.bt_booking_confirm_order_buy);
        // WeChat is not installed, but the order has already been stored unpaid.
        assertEquals("手机中没有安装微信客户端!", toast());
        String orderId = BookingMovieConfirmOrderActivity.outerOrderId;
        JSONObject stored = backend.find("payOrders", "outerOrderId", orderId);
        // The backend keeps the count and total as strings and paid as false.
        assertEquals(Arrays.asList("3", "117", false), Arrays.asList(stored.get("payNum"), stored.get("totalPrice"), stored.get("paid")));

        // Unpaid: the order list offers to pay it, and paying reopens the same order.
        BookingMovieOrderListActivity list = GroupFlow.start(BookingMovieOrderListActivity.class, null);
        // An unpaid row shows its pay countdown.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_booking_movie_order_item_downtime).getVisibility());
        tap(list, R.id.tv_booking_movie_item_pay);
        BookingMovieConfirmOrderActivity again = next(list, BookingMovieConfirmOrderActivity.class);
        assertTrue(texts(again).containsAll(Arrays.asList("去支付", "共3张", "117")));
        // The reopened order keeps its countdown on the confirm screen.
        assertEquals(View.VISIBLE, again.findViewById(R.id.rl_booking_confirm_down_time).getVisibility());
        tap(again, R.id.bt_booking_confirm_order_buy);
        // Paying from the list reuses the same order id rather than creating a new one.
        assertEquals(orderId, BookingMovieConfirmOrderActivity.outerOrderId);

        // WeChat comes back: the waiting screen polls until the stand-in counts the order paid.
        BookingMoviePayLoadingActivity loading = GroupFlow.weChatPaid(BookingMoviePayLoadingActivity.class);
        AppRun.settle(1500);
        assertTrue(texts(loading).containsAll(Arrays.asList("117", "星际归途", "北京", "长安影城", "微信")));
        // The order is not yet paid in the backend, so the waiting screen keeps polling and starts
        // nothing.
        assertNull(shadowOf(loading).peekNextStartedActivity());
        // Back on the waiting screen finishes it. A second simulated return then opens a new one.
        loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue("back leaves the waiting screen", loading.isFinishing());
        loading = GroupFlow.weChatPaid(BookingMoviePayLoadingActivity.class);
        assertTrue(ActTypes.pay(backend, orderId));
        // Once the order is paid, the next poll inside the settle time opens the order detail.
        AppRun.settle(1500);
        BookingOrderDetailActivity detail = next(loading, BookingOrderDetailActivity.class);
        // 3 of the 10 seats needed are taken, so the detail shows 7 more people needed.
        assertTrue(texts(detail).containsAll(Arrays.asList("拼场中", "还差7人开场，快邀请好友吧", "星际归途", "东城区长安街1号")));

        tap(detail, R.id.bt_booking_movie_detail_invite);
        BookingMovieInviteActivity invite = next(detail, BookingMovieInviteActivity.class);
        // Storage permission is granted before sharing, so the poster save ends with the
        // saved-to-album toast.
        GroupFlow.grantStorage();
        tap(invite, R.id.ll_book_room_poster_share_share);
        assertTrue(toast(), toast().endsWith("已保存到相册"));
    }

    @Test
    public void formedGroupPicksSeatsAndShowsTicketCodes() {
        LoginFlow.loginAs("13900002202");
        // The device stands on the Bund: the screen looks up its city, and cinemas show how far they are.
        Application app = RuntimeEnvironment.getApplication();
        // Location permission plus an enabled GPS provider with one fix is what the city screen
        // reads on start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2397);
        fix.setLongitude(121.4905);
        gps.simulateLocation(fix);
        BookingMovieCitySelectActivity select = cities("1");
        // The city screen stores the fix's latitude in preferences as text.
        assertEquals("31.2397", SharedPreferencesHelper.getInstance().getLocationLatitude());
        // Row 1 is the second city, which has a single cinema and so shows the single-cinema list.
        tapRow(select.findViewById(R.id.gv_booking_movie_city), 1);
        ListView cinema = select.findViewById(R.id.lv_booking_movie_single_cinema);
        // This cinema needs 2 people, and it is 0.0 km away because it sits where the fix is.
        assertTrue(AppRun.texts(cinema.getAdapter().getView(0, null, cinema)).containsAll(Arrays.asList("外滩影城", "0/2人", "0.0km")));
        tapRow(cinema, 0);
        BookingMovieConfirmOrderActivity confirm = next(select, BookingMovieConfirmOrderActivity.class);
        // One tap on add makes 2 tickets, and the total 90.0 puts the price at 45 each.
        confirm.findViewById(R.id.iv_order_booking_confirm_add).performClick();
        ListView pay = confirm.findViewById(R.id.lv_pay_select);
        pay.getAdapter().getView(0, null, pay).performClick();
        tap(confirm, R.id.bt_booking_confirm_order_buy);
        assertTrue(texts(confirm).containsAll(Arrays.asList("共2张", "90.0")));
        // Paying for 2 of the 2 needed forms the group, so the list shows it as formed.
        assertTrue(ActTypes.pay(backend, BookingMovieConfirmOrderActivity.outerOrderId));

        BookingMovieOrderListActivity list = GroupFlow.start(BookingMovieOrderListActivity.class, null);
        assertTrue(texts(list).contains("拼场成功"));
        tap(list, R.id.tv_booking_movie_item_select);
        // Picking seats first asks for confirmation in a dialog.
        tap(AppRun.latestDialog().findViewById(R.id.tv_booking_movie_seat_select_dialog_ensure));
        BookingMovieSeatSelectActivity seats = next(list, BookingMovieSeatSelectActivity.class);
        SeatTable table = seats.findViewById(R.id.booking_movie_select_seatTable);
        TextView button = seats.findViewById(R.id.bt_watch_group_seat_select);
        tapSeat(table, 0, 0);
        tapSeat(table, 0, 1);
        tapSeat(table, 0, 2);
        // A third seat is refused: only as many seats as tickets bought (2) can be chosen.
        assertEquals("最多只能选择2个座位", toast());
        // The labels are 1-based, so row 0, seats 0 and 1, show as row 1, seats 1 and 2.
        assertTrue(texts(seats).containsAll(Arrays.asList("1排1座", "1排2座", "确认选座")));
        // Taking both seats off the strip empties it and the button asks for seats again.
        GroupFlow.removeChips(seats.findViewById(R.id.ll_mine_watch_group_seat_select));
        assertEquals("请先选座", button.getText().toString());
        assertEquals(View.GONE, seats.findViewById(R.id.sv_mine_watch_group_seat_select).getVisibility());
        // Row 2, columns 3 and 4 (0-based) are stored as "3-4" and "3-5", row and seat counted
        // from 1.
        tapSeat(table, 2, 3);
        tapSeat(table, 2, 4);
        tap(button);
        assertEquals("选座成功", toast());
        JSONObject stored = backend.find("payOrders", "outerOrderId", BookingMovieConfirmOrderActivity.outerOrderId);
        assertEquals(Arrays.asList("3-4", "3-5"), stored.getJSONArray("seatIds"));
        // After the success toast, the seat screen returns to the order list a little later, hence
        // the 3-second settle.
        AppRun.settle(3000);
        BookingMovieOrderListActivity back = next(seats, BookingMovieOrderListActivity.class);
        // The list row shows the hall and the seats as they were stored.
        assertTrue(texts(back).contains("1号厅  3排4座,3排5座"));

        tap(back, R.id.tv_booking_movie_item_code);
        BookingMovieTicketInfoActivity ticket = next(back, BookingMovieTicketInfoActivity.class);
        // The first of 2 tickets shows the order's codes and verification code from the backend.
        assertTrue(texts(ticket).containsAll(Arrays.asList("已出票", "1/2", stored.getString("codes"), stored.getString("verifyCode"))));
        // The right arrow moves to the second ticket, which shows the same verification code.
        tap(ticket, R.id.iv_booking_movie_ticket_right_arrow);
        assertTrue(texts(ticket).containsAll(Arrays.asList("2/2", stored.getString("verifyCode"))));
    }

    @Test
    public void drawersFollowSlowDragsFromListAndHeader() {
        LoginFlow.loginAs("13900002204");
        BookingMovieCitySelectActivity select = cities("1");
        BottomDrawerLayout drawer = select.findViewById(R.id.booking_movie_bottomDrawer_city);
        View sheet = drawer.getChildAt(0), list = select.findViewById(R.id.gv_booking_movie_city);
        // low is the height of the collapsed sheet.
        int low = sheet.getHeight();
        // Slow drags, 3 px a move, raise the drawer whether they start on the list or on the bare header; short ones fall back.
        GroupFlow.drag(drawer, 20, sheet.getTop() + list.getTop() + 10, -3, 10, () -> assertTrue(sheet.getHeight() > low));
        // After lifting, 30 px is too short a drag, and the sheet returns to its collapsed height.
        assertEquals(low, sheet.getHeight());
        // The same drag starts 6 px into the sheet, on its header above the list, and raises it as
        // well.
        GroupFlow.drag(drawer, 20, sheet.getTop() + 6, -3, 10, () -> assertTrue(sheet.getHeight() > low));

        // The pinyin drawer, once open, keeps its letter bar through a short drag down and stays open on release.
        drawer.setVisibility(View.GONE);
        BottomDrawerLayout pinyin = select.findViewById(R.id.booking_movie_bottomDrawer_city_py);
        pinyin.setVisibility(View.VISIBLE);
        // Settling lays out the drawer that has just been made visible.
        AppRun.settle(200);
        View letters = select.findViewById(R.id.side_letter_bar_booking_movie);
        // Sixty moves of −3 px (180 px) drag the pinyin drawer open.
        GroupFlow.drag(pinyin, 20, pinyin.getChildAt(0).getTop() + 6, -3, 60, () -> { });
        assertEquals(View.VISIBLE, letters.getVisibility());
        // Three moves of +3 px (9 px down) are short. The letter bar stays visible while dragging
        // and after release.
        GroupFlow.drag(pinyin, 20, pinyin.getChildAt(0).getTop() + 6, 3, 3, () -> assertEquals(View.VISIBLE, letters.getVisibility()));
        assertEquals(View.VISIBLE, letters.getVisibility());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void drawerHeightsFromLayoutAndInAWindowShorterThanTheDisplay() {
        LoginFlow.loginAs("13900002204");
        BookingMovieCitySelectActivity select = cities("1");
        // Heights given in a layout are pixels already: at density 2, 100dp and 150dp are 200 and 300 px.
        ViewGroup root = (ViewGroup) select.findViewById(R.id.booking_movie_bottomDrawer_city).getParent();
        // The drawer is built from an attribute set that gives a fixed height of 100dp and a
        // maximum expanded height of 150dp.
        BottomDrawerLayout given = new BottomDrawerLayout(select, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.fixedHeight, "100dp").addAttribute(R.attr.maxExpandHeight, "150dp").build());
        given.addView(new View(select));
        root.addView(given, new ViewGroup.LayoutParams(-1, -1));
        AppRun.settle(200);
        // The collapsed sheet is the fixed height, 100dp = 200 px.
        assertEquals(200, given.getChildAt(0).getHeight());
        // Twenty moves of −30 px (600 px) would go far past the maximum, so the sheet stops at
        // 150dp = 300 px.
        GroupFlow.drag(given, 20, given.getChildAt(0).getTop() + 6, -30, 20, () -> assertEquals(300, given.getChildAt(0).getHeight()));
        root.removeView(given);

        // In a window 48 px shorter than the display, as under a status bar, the sheet still ends at its bottom.
        View sheet = ((ViewGroup) select.findViewById(R.id.booking_movie_bottomDrawer_city)).getChildAt(0);
        // The 48 px top padding shortens the space the drawer is laid out in, as a status bar
        // would.
        root.setPadding(0, 48, 0, 0);
        AppRun.settle(200);
        int[] at = new int[2];
        sheet.getLocationInWindow(at);
        // The sheet's top in window coordinates plus its height equals the root's height, so the
        // sheet ends at the bottom.
        assertEquals(root.getHeight(), at[1] + sheet.getHeight());
    }

    @Test
    public void closedCampaignUnknownCampaignAndLoggedOutUser() {
        LoginFlow.loginAs("13900002203");
        // One city and one cinema: no choice to make; the campaign has closed.
        BookingMovieCitySelectActivity select = cities("2");
        // With only one city there is nothing to go back to, so its back control is hidden.
        assertEquals(View.GONE, select.findViewById(R.id.iv_booking_movie_single_city_back).getVisibility());
        tapRow(select.findViewById(R.id.lv_booking_movie_single_cinema), 0);
        BookingMovieConfirmOrderActivity confirm = next(select, BookingMovieConfirmOrderActivity.class);
        assertTrue(texts(confirm).contains("活动已截止"));
        // The closed campaign hides the ticket-count controls.
        assertEquals(View.GONE, confirm.findViewById(R.id.ll_order_booking_confirm_num).getVisibility());
        int before = backend.list("payOrders").size();
        tap(confirm, R.id.bt_booking_confirm_order_buy);
        // Buying on a closed campaign adds no order.
        assertEquals(before, backend.list("payOrders").size());

        BookingMovieCitySelectActivity unknown = cities("9");
        // An unknown campaign id gives a toast and shows the empty image.
        assertEquals("活动不存在", toast());
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.iv_booking_city_select_order_empty).getVisibility());

        // With the user logged out, tapping a city starts the login screen for a result, and no
        // cinemas are loaded.
        SharedPreferencesHelper.getInstance().setUserLoginOut();
        BookingMovieCitySelectActivity loggedOut = cities("1");
        tapRow(loggedOut.findViewById(R.id.gv_booking_movie_city), 0);
        assertEquals(LoginActivity.class.getName(), shadowOf(loggedOut).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertFalse(texts(loggedOut).contains("长安影城"));
    }
}
