/*
 * Drives the watch-group screens through sign-up, payment, check-in and seating against the
 * in-process Backend, using GroupFlow to start and chain screens and to close them after each
 * test. Free sign-up is checked field by field until the order is stored. Paid sign-up adds a
 * session picker, price tiers, a photo upload and a simulated WeChat return, and ActTypes.pay
 * marks that order paid so the waiting screen moves on. Check-in is reached either from an NResult
 * built by signIn or from a QR result handed back to the activity list. Orders are found on the
 * backend by the static outerOrderId of WatchGroupFeeEditActivity.
 */
package com.selroza.group;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.selroza.AppRun;
import com.selroza.R;
import com.selroza.login.LoginFlow;
import com.selroza.standin.ActTypes;
import com.selroza.standin.Backend;
import com.selroza.ui.login.LoginActivity;
import com.selroza.ui.mine.UserActivityListActivity;
import com.selroza.ui.view.SeatTable;
import com.selroza.ui.viewModel.GetWatchingUserInfoModel.NResult;
import com.selroza.ui.watchGroup.CaptureActivity;
import com.selroza.ui.watchGroup.MineWatchGroupSeatDeatilActivity;
import com.selroza.ui.watchGroup.MineWatchGroupSelectSeatActivity;
import com.selroza.ui.watchGroup.MineWatchGroupSignInActivity;
import com.selroza.ui.watchGroup.WatchGroupDetailActivity;
import com.selroza.ui.watchGroup.WatchGroupDetailShareActivity;
import com.selroza.ui.watchGroup.WatchGroupFeeEditActivity;
import com.selroza.ui.watchGroup.WatchGroupFeeResultActivity;
import com.selroza.ui.watchGroup.WatchGroupListActivity;
import com.selroza.ui.watchGroup.WatchGroupSignResultActivity;
import com.selroza.util.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static com.selroza.group.GroupFlow.next;
import static com.selroza.group.GroupFlow.pause;
import static com.selroza.group.GroupFlow.start;
import static com.selroza.group.GroupFlow.tap;
import static com.selroza.group.GroupFlow.tapRow;
import static com.selroza.group.GroupFlow.tapSeat;
import static com.selroza.group.GroupFlow.texts;
import static com.selroza.group.GroupFlow.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Watch groups (观影团): the list and detail, free and paid sign-up, payment, check-in by QR, seats, sharing. */
@RunWith(RobolectricTestRunner.class)
public class WatchGroupTest {

    /**
     * One backend handle per test instance, which JUnit creates for each test method.
     */
    private final Backend backend = AppRun.backend();

    @After
    public void close() {
        GroupFlow.closeAll();
    }

    private static WatchGroupDetailActivity detail(Intent intent) {
        return start(WatchGroupDetailActivity.class, intent);
    }

    /** The screen started for a result, by class name or action (the requests before it are passed over). */
    private static IntentForResult startedForResult(Activity from, String what) {
        for (IntentForResult i; (i = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
            // && binds tighter than ||, so a request matches on its action, or on its component's
            // class name when it has a component.
            if (what.equals(i.intent.getAction()) || i.intent.getComponent() != null && what.equals(i.intent.getComponent().getClassName())) return i;
        }
        throw new AssertionError("no " + what);
    }

    /** The sign-in screen as MovieGroupFragment opens it from a scanned cinema QR code. */
    private static MineWatchGroupSignInActivity signIn(String watMiniID, String iCinemaID) {
        NResult order = new NResult();
        order.setWatMiniID(watMiniID);
        order.setICinemaID(iCinemaID);
        // The city is fixed to 1 for every sign-in screen built here.
        order.setICityID("1");
        return start(MineWatchGroupSignInActivity.class, new Intent().putExtra("order", order));
    }

    private static void tapLabel(Activity screen, int labels, int i) {
        // Labels are tapped by their position among the children of the given label group.
        tap(((ViewGroup) screen.findViewById(labels)).getChildAt(i));
    }

    @Test
    public void freeGroupSignUpFromTheList() {
        LoginFlow.loginAs("13900002301");
        WatchGroupListActivity list = start(WatchGroupListActivity.class, null);
        ListView rows = list.findViewById(R.id.lv_watch_group_list);
        assertEquals(2, rows.getAdapter().getCount());
        // The list holds two groups, and row 1 is the free one.
        tapRow(rows, 1);
        WatchGroupDetailActivity detail = next(list, WatchGroupDetailActivity.class);
        assertTrue(texts(detail).containsAll(Arrays.asList("《江南小城》免费观影团", "免费", "已报名0人", "5人成团", "海淀星光影院")));
        tap(detail, R.id.group_detail_sign);

        WatchGroupFeeEditActivity edit = next(detail, WatchGroupFeeEditActivity.class);
        assertTrue(texts(edit).containsAll(Arrays.asList("报名理由", "必填")));
        // Fields are checked in order, the name first and then the required reason, each with its
        // own toast.
        tap(edit, R.id.group_fee_edit_free_sign);
        assertEquals("请输入姓名", toast());
        ((EditText) edit.findViewById(R.id.et_watch_group_fee_edit_userName)).setText("张三");
        // The pause keeps the next tap clear of the click throttle; without it the tap would be
        // dropped and the old toast would remain.
        pause();
        tap(edit, R.id.group_fee_edit_free_sign);
        assertEquals("请输入信息", toast());
        ((EditText) edit.findViewById(R.id.et_group_fee_edit_textarea)).setText("想看大银幕");
        pause();
        tap(edit, R.id.group_fee_edit_free_sign);
        // Once both checks pass, a confirm panel names the city, the cinema and one person.
        assertTrue(texts(edit).containsAll(Arrays.asList("北京", "海淀星光影院", "1人")));
        tap(edit, R.id.tv_fee_edit_ensure_ok);
        assertTrue(texts(next(edit, WatchGroupSignResultActivity.class)).contains("报名成功"));
        JSONObject stored = backend.find("payOrders", "outerOrderId", WatchGroupFeeEditActivity.outerOrderId);
        // A free group needs no payment, so the order is stored already paid, with the reason kept
        // under sCustomFieldValue's textarea entry.
        assertEquals(Arrays.asList("张三", true, "想看大银幕"), Arrays.asList(stored.get("userName"), stored.get("paid"),
                stored.getJSONObject("sCustomFieldValue").getJSONArray("textarea").getJSONObject(0).get("text")));

        // Scanned the day before the screening; then a code of a group the user is not in.
        MineWatchGroupSignInActivity early = signIn("12", "12");
        // The session's viewing day and time are read from the backend, so the expected text
        // follows the data.
        JSONObject session = backend.find("watchGroups", "Id", "2").getJSONArray("sessions").getJSONObject(0);
        assertTrue(texts(early).containsAll(Arrays.asList("人数：1人", session.getString("dViewingTime") + " " + session.getString("sTime"))));
        tap(early, R.id.tv_group_sign);
        // Signing in is refused before the viewing day.
        assertEquals("观影当天才能签到", toast());
        // The code for group 11 belongs to a group this user has not joined, so the not-involved
        // panel shows.
        assertEquals(View.VISIBLE, signIn("11", "11").findViewById(R.id.ll_group_sign_no_involved).getVisibility());
    }

    @Test
    public void paidGroupSessionPriceUploadPaymentThenCheckInAndCoupleSeats() throws Exception {
        LoginFlow.loginAs("13900002302");
        WatchGroupDetailActivity detail = detail(new Intent().putExtra("id", "1"));
        // Group 1 costs 39, and it forms at ten people.
        assertTrue(texts(detail).containsAll(Arrays.asList("¥39", "已报名0人", "10人成团")));
        tap(detail, R.id.group_detail_sign);
        // The session picker: a city alone is not a session.
        tapLabel(detail, R.id.lb_watch_group_detail_dialog_city, 1);
        tap(detail, R.id.group_detail_change_ok);
        assertEquals("请选择场次", toast());
        tapLabel(detail, R.id.lb_watch_group_detail_dialog_city, 0);
        tapLabel(detail, R.id.lb_watch_group_detail_dialog_date, 0);
        tapLabel(detail, R.id.lb_watch_group_detail_dialog_cinema, 0);
        tapLabel(detail, R.id.lb_watch_group_detail_dialog_time, 0);
        tap(detail, R.id.group_detail_change_ok);

        // Early-bird price for at most 2, then the normal price for up to 4.
        WatchGroupFeeEditActivity edit = next(detail, WatchGroupFeeEditActivity.class);
        // The early-bird tier is selected first, at 39 with a limit of 2 per order.
        assertTrue(texts(edit).containsAll(Arrays.asList("早鸟¥39", "¥49", "39", "单笔订单限制2人")));
        tap(edit, R.id.iv_num_add);
        // After the two taps the count is 2, and 2 × 39 = 78.
        tap(edit, R.id.iv_num_add);
        assertTrue(texts(edit).containsAll(Arrays.asList("78", "2")));
        ViewGroup prices = edit.findViewById(R.id.ll_watch_group_fee_edit_pay_layout);
        // Choosing the normal tier resets the count to 1 and raises the limit to 4; one more tap
        // gives 2 × 49 = 98.
        tap(prices.getChildAt(1).findViewById(R.id.rl_watch_group_fee_edit_perPay));
        assertTrue(texts(edit).containsAll(Arrays.asList("49", "1", "单笔订单限制4人")));
        tap(edit, R.id.iv_num_add);
        assertTrue(texts(edit).contains("98"));

        // A photo for the optional field: storage permission, the system picker, the upload.
        GroupFlow.grantStorage();
        tap(edit, R.id.iv_group_free_edit_upload);
        // The upload first asks for storage through an in-app dialog, and its OK opens the system
        // picker.
        tap(AppRun.latestDialog().findViewById(R.id.tv_permission_request_msg_ok));
        // A small PNG is written to the cache so that the picker's result points at a real file.
        File photo = new File(edit.getCacheDir(), "seat.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker was started for a result with ACTION_GET_CONTENT, and the file's Uri is
        // handed back as its data.
        shadowOf(edit).receiveResult(startedForResult(edit, Intent.ACTION_GET_CONTENT).intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppRun.settle(1500);
        // One uploaded thumbnail appears, and the stored order later holds exactly one path.
        assertEquals(1, ((ViewGroup) edit.findViewById(R.id.ll_group_free_edit_uploaded)).getChildCount());

        ((EditText) edit.findViewById(R.id.et_watch_group_fee_edit_userName)).setText("李四");
        pause();
        // The first sign tap opens the confirm panel; after OK, the second tap finds no payment
        // method chosen.
        tap(edit, R.id.group_fee_edit_sign);
        assertTrue(texts(edit).containsAll(Arrays.asList("长安影城", "2人")));
        tap(edit, R.id.tv_fee_edit_ensure_ok);
        tap(edit, R.id.group_fee_edit_sign);
        assertEquals("请选择支付方式", toast());
        tap(edit, R.id.rl_group_fee_edit_wxpay_check);
        pause();
        // With WeChat chosen, the order is stored before the client check fails, unpaid, for 2
        // people at 98 total.
        tap(edit, R.id.group_fee_edit_sign);
        assertEquals("手机中没有安装微信客户端!", toast());
        String orderId = WatchGroupFeeEditActivity.outerOrderId;
        JSONObject stored = backend.find("payOrders", "outerOrderId", orderId);
        assertEquals(Arrays.asList("2", "98", false, 1), Arrays.asList(stored.get("payNum"), stored.get("totalPrice"), stored.get("paid"),
                stored.getJSONObject("sCustomFieldValue").getJSONArray("file").getJSONObject(0).getJSONArray("path").size()));

        // WeChat comes back: the result screen waits until the stand-in counts the order paid.
        WatchGroupFeeResultActivity result = GroupFlow.weChatPaid(WatchGroupFeeResultActivity.class);
        // While the order is unpaid, the result screen shows it and stays open, and its back
        // button has a handler.
        assertTrue(texts(result).containsAll(Arrays.asList("长安影城", "微信支付", "98", "/2人")));
        assertTrue(result.findViewById(R.id.iv_head_back).hasOnClickListeners());
        assertFalse(result.isFinishing());
        // Marking the order paid lets the next poll move on to the sign-up result.
        assertTrue(ActTypes.pay(backend, orderId));
        AppRun.settle(1500);
        next(result, WatchGroupSignResultActivity.class);

        // At the cinema: "我参与的活动" offers the scan; the scanner hands back the cinema's code.
        UserActivityListActivity mine = start(UserActivityListActivity.class, new Intent().putExtra("pageIndex", 1));
        tap(mine, R.id.tv_mine_watch_group_option);
        IntentForResult scan = startedForResult(mine, CaptureActivity.class.getName());
        // The scan is asked for QR codes only.
        assertEquals("QR_CODE", scan.intent.getStringExtra("SCAN_FORMATS"));
        // The scanned text carries the group, cinema and city ids as query parameters, and they
        // lead to the sign-in for group 11.
        shadowOf(mine).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "https://appapi.example/index.php?watMiniID=11&iCinemaID=11&iCityID=1"));
        MineWatchGroupSignInActivity sign = next(mine, MineWatchGroupSignInActivity.class);
        // The sign-in shows the two people paid for.
        assertTrue(texts(sign).contains("人数：2人"));
        tap(sign, R.id.tv_group_sign);

        // A couple seat comes with its partner; taking one chip off frees both.
        MineWatchGroupSelectSeatActivity seats = next(sign, MineWatchGroupSelectSeatActivity.class);
        SeatTable table = seats.findViewById(R.id.group_select_seatTable);
        // Row 5, column 0 is a couple seat: picking it also takes its partner, giving 6排1座 and
        // 6排2座.
        tapSeat(table, 5, 0);
        assertTrue(texts(seats).containsAll(Arrays.asList("6排1座", "6排2座")));
        // Removing one chip frees both seats, and with none left the strip hides.
        tap(((ViewGroup) seats.findViewById(R.id.ll_mine_watch_group_seat_select)).getChildAt(0));
        assertEquals(View.GONE, seats.findViewById(R.id.sv_mine_watch_group_seat_select).getVisibility());
        // Column 3 is seat 4, whose partner is seat 3, so the stored ids come out as "6-3" and
        // "6-4".
        tapSeat(table, 5, 3);
        tap(seats, R.id.bt_watch_group_seat_select);
        // The dialog's OK stores the seats on the order and opens the seat detail.
        tap(AppRun.latestDialog().findViewById(R.id.tv_watch_group_seat_dialog_ok));
        assertEquals(Arrays.asList("6-3", "6-4"), backend.find("payOrders", "outerOrderId", orderId).getJSONArray("seatIds"));
        MineWatchGroupSeatDeatilActivity seatDetail = next(seats, MineWatchGroupSeatDeatilActivity.class);
        assertTrue(texts(seatDetail).containsAll(Arrays.asList("星际归途", "1号厅 6排3座", "1号厅 6排4座")));
    }

    @Test
    public void sharePosterAndOpeningByLink() {
        JSONObject me = LoginFlow.loginAs("13900002303");
        WatchGroupDetailActivity detail = detail(new Intent().putExtra("id", "1"));
        // The pause keeps the share tap clear of the click throttle.
        pause();
        tap(detail, R.id.ll_group_detail_share);
        WatchGroupDetailShareActivity share = next(detail, WatchGroupDetailShareActivity.class);
        GroupFlow.grantStorage();
        // Saving the poster relies on the storage permission granted just before.
        tap(share, R.id.tv_group_detail_share);
        assertTrue(toast(), toast().endsWith("已保存到相册"));

        // A shared link names the group and the user who shared it; the stand-in keeps who brought whom.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://appapi.example/index.php?id=1&iUserID=777"));
        // The link carries the group id and the sharer's id; opening it shows group 1 and records
        // the sharer against the logged-in user in watchShares.
        assertTrue(texts(detail(link)).contains("《星际归途》影迷观影团"));
        JSONObject kept = backend.find("watchShares", "iUserID", me.getString("iUserID"));
        assertEquals("777", kept.getString("shareUserID"));

        // Logged out, the link asks for one login only.
        SharedPreferencesHelper.getInstance().setUserLoginOut();
        WatchGroupDetailActivity out = detail(link);
        // Every started-for-result request is drained and the login screens are counted, so a
        // duplicate login request would show as 2.
        int logins = 0;
        for (IntentForResult i; (i = shadowOf(out).getNextStartedActivityForResult()) != null; ) {
            if (i.intent.getComponent().getClassName().equals(LoginActivity.class.getName())) logins++;
        }
        assertEquals(1, logins);
    }
}
