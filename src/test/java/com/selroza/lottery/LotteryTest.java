/*
 * Tests the slot-machine lottery and the film check-in campaign against the backend's live
 * records, mainly laohujiActs "1". fresh() clears the preferences singleton and keeps a deep copy
 * of the campaign's jackpot, because stock() changes prize counts and weights in place; restock()
 * puts the copy back after each test. The view helpers search the window tree depth-first, tap a
 * shown text through its nearest clickable ancestor, and wait out the app's fast-tap guard before
 * every press. The check-in tests place and pay tickets by posting requests to the backend over
 * HTTP, then check in through the screen and fill in prize addresses.
 */
package com.selroza.lottery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.view.*;
import android.widget.*;

import com.alibaba.fastjson.*;
import com.selroza.MainActivity;
import com.selroza.login.LoginFlow;
import com.selroza.standin.*;
import com.selroza.ui.filmClockIn.*;
import com.selroza.ui.filmReview.FilmReviewListActivity;
import com.selroza.ui.laohuji.*;
import com.selroza.ui.mine.PhysicalCommodityExchangeActivity;
import com.selroza.ui.viewModel.IsShowModel.IsShow;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.wxapi.WXPayEntryActivity;
import com.excellence.retrofit.RetrofitClient;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.*;
import java.util.function.Predicate;

import okhttp3.*;

import static com.selroza.AppRun.*;
import static com.selroza.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The lottery (laohuji): draws, prizes, draw cards; and the check-in campaign with its prize address. */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {

    /**
     * The backend the app talks to; changes made here are what the app's next requests see.
     */
    private final Backend b = backend();
    /**
     * The live campaign record, so changes to its jackpot reach the app's draws.
     */
    private final JSONObject act = b.find("laohujiActs", "aid", "1");
    /**
     * A copy of the jackpot as it was before the test, restored afterwards.
     */
    private JSONArray jackpot;

    /** A clean login state (the prefs helper is a singleton that keeps the last test's). */
    public static void freshPrefs() throws Exception {
        Field f = SharedPreferencesHelper.class.getDeclaredField("instance");
        f.setAccessible(true);
        // Setting the private static instance to null drops the helper that holds the last test's
        // login.
        f.set(null, null);
    }

    @Before
    public void fresh() throws Exception {
        freshPrefs();
        // The JSON round trip makes a deep copy. Keeping the live array would let stock() change
        // the saved copy too.
        jackpot = JSON.parseArray(act.getJSONArray("jackpot").toJSONString());
    }

    @After
    public void restock() {
        // Puts the untouched prize list back, so later tests start with the original stock.
        act.put("jackpot", jackpot);
    }

    /** The operator's prize stock: only the given prizes are in stock (n each), and none is drawn as "thanks". */
    private void stock(int n, Integer... ids) {
        // Example: stock(1, 2) leaves prize id 2 with one in stock and every other prize with
        // none; stock(0) empties them all.
        for (Object o : act.getJSONArray("jackpot")) {
            JSONObject item = (JSONObject) o;
            item.put("counts", Arrays.asList(ids).contains(item.getInteger("id")) ? n : 0);
            // Type-0 entries get weight "0", so a draw either wins an in-stock prize or misses.
            if (item.getIntValue("type") == 0) item.put("scale", "0");
        }
    }

    public static View r(Activity a) {
        // The window's root view, where the text and view searches start.
        return a.getWindow().getDecorView();
    }

    public static View dialog() {
        // The root view of the most recent dialog, for reading its texts and finding its buttons.
        return latestDialog().getWindow().getDecorView();
    }

    /**
     * Searches depth-first, parent before children, and returns the first view that passes the
     * test, or null.
     */
    public static View find(View v, Predicate<View> test) {
        if (test.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), test);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the shown text (or its clickable parent). */
    public static void tap(View r, String text) {
        // Only shown TextViews whose whole text matches are considered, so hidden copies of a
        // label are skipped.
        View v = find(r, x -> x instanceof TextView && x.isShown() && text.equals(((TextView) x).getText().toString()));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        press(v);
    }

    /** Taps the view after the app's 500 ms fast-tap guard. */
    public static void press(View v) {
        try {
            // 550 ms is just over the app's 500 ms guard, so the click is not dropped as a double
            // tap.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        v.performClick();
        // Settling lets the requests and posted work that the click starts finish before the test
        // reads the screen.
        settle(1500);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Closes the shown dialog and taps the slot machine's draw button; the dialog it shows. */
    static List<String> draw(LuckDrawActivity draw) {
        // The previous result dialog is closed first, as a user would do before drawing again.
        latestDialog().dismiss();
        press(draw.findViewById(iv_luck_draw));
        // The texts returned are those of the dialog the draw opened.
        return texts(dialog());
    }

    private JSONArray prizes(JSONObject user) {
        JSONArray out = new JSONArray();
        // Keeps the prizes whose userid is this user's iUserID, in the order the backend stores
        // them.
        for (Object o : b.list("prizes")) if (((JSONObject) o).getString("userid").equals(user.getString("iUserID"))) out.add(o);
        return out;
    }

    private static <T extends Activity> T fromHome(String tile, Class<T> screen) {
        // The main screen is opened with movie id 0 and its tile is tapped by label.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("iMovieID", 0));
        tap(r(main), tile);
        return follow(main, screen);
    }

    @Test
    public void drawsFromTheHomeTileUntilTheChancesRunOut() {
        JSONObject user = LoginFlow.loginAs("13900000001");
        LuckDrawActivity draw = fromHome("幸运抽奖", LuckDrawActivity.class);
        // On opening, the draw screen announces 3 chances.
        assertEquals(List.of("您有3次抽奖机会", "幸运老虎机", "快来试试手气吧", "开始抽奖"), texts(dialog()));
        // left counts down 2, 1, 0. The dialog offers another draw while chances remain and a
        // return home after the last. A win adds exactly one prize with the shown name; a miss
        // adds none.
        for (int left = 2; left >= 0; left--) {
            int had = prizes(user).size();
            List<String> shown = draw(draw);
            assertTrue(texts(r(draw)).contains("还剩" + left + "次机会"));
            assertTrue(shown.toString(), shown.contains(left > 0 ? "再抽一次" : "返回首页"));
            if (shown.get(0).equals("恭喜中奖")) assertEquals(shown.get(1), prizes(user).getJSONObject(had).getString("sItemName"));
            else assertEquals(List.of("很遗憾，没有抽中", had), List.of(shown.get(0), prizes(user).size()));
        }
        int won = prizes(user).size();
        // A fourth draw shows the out-of-chances dialog and adds no prize.
        assertEquals(List.of("抽奖机会已用完", "购买观影卡可获得抽奖机会", "知道了"), draw(draw));
        assertEquals(won, prizes(user).size());
        press(draw.findViewById(iv_laohuji_rule));
        // The rules dialog shows the campaign's regulation text.
        assertEquals(List.of("抽奖规则说明", act.getString("regulation")), texts(dialog()));
        press(draw.findViewById(tv_laohuji_mine_prize));
        // My prizes opens the coupon screen.
        assertTrue(shadowOf(draw).getNextStartedActivity().getComponent().getClassName().endsWith("MineCouponActivity"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aDrawWithoutThePrizeListShowsItsResultButNotOnAClosedScreen() throws Exception {
        LoginFlow.loginAs("13900000021");
        // With nothing in stock, every draw misses.
        stock(0);
        Field handlers = Backend.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        // The jackpot handler is read from the private handlers map so that it can be put back in
        // finally.
        Backend.Handler prizeList = ((Map<String, Backend.Handler>) handlers.get(b)).get("jackpot");
        // The prize list request now fails, but drawing still works.
        b.on("jackpot", r -> Backend.error(1, "奖品加载失败"));
        try {
            ActivityController<LuckDrawActivity> screen = Robolectric.buildActivity(LuckDrawActivity.class, new Intent().putExtra("aid", "1")).setup();
            settle(1500);
            LuckDrawActivity draw = screen.get();
            // The first draw still shows a miss without the prize list.
            assertEquals(List.of("很遗憾，没有抽中", "再接再厉", "再抽一次"), draw(draw));
            // Closed after the draw's reply and before its result dialog is due.
            latestDialog().dismiss();
            Thread.sleep(550);
            // A second draw is started with a direct click, without press's settle.
            draw.findViewById(iv_luck_draw).performClick();
            while (RetrofitClient.pendingCount() > 0) shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(texts(r(draw)).contains("还剩1次机会"));
            Object shown = latestDialog();
            screen.pause().stop().destroy();
            settle(1000);
            // Destroying the screen before the dialog is due means no new dialog appears, so the
            // latest dialog is still the one from before.
            assertSame(shown, latestDialog());
        } finally {
            // Restores the prize list handler for later tests, even if an assertion fails.
            b.on("jackpot", prizeList);
        }
    }

    @Test
    public void prizeDialogsLeadToTheReceiverFormOrDrawAgain() {
        JSONObject user = LoginFlow.loginAs("13900000002");
        // One of prize 2, the T-shirt, is in stock.
        stock(1, 2);
        LuckDrawActivity draw = fromHome("幸运抽奖", LuckDrawActivity.class);
        // A physical prize offers the receiver form and another draw.
        assertEquals(List.of("恭喜中奖", "电影周边T恤", "请尽快填写收货信息", "填写收货信息", "再抽一次"), draw(draw));
        tap(dialog(), "填写收货信息");
        EditUserInfoActivity form = follow(draw, EditUserInfoActivity.class);
        type(form, et_edit_user_info_name, "李雷");
        press(form.findViewById(tv_edit_user_info_submit));
        // A name alone is not enough for the receiver form.
        assertEquals("填写不全，请继续完善", toast());
        type(form, et_edit_user_info_phone, "13900000002");
        type(form, et_edit_user_info_address, "北京市海淀区中关村1号");
        press(form.findViewById(tv_edit_user_info_submit));
        JSONObject prize = prizes(user).getJSONObject(0);
        // Submitting sets the prize's status to 10, stores the address, and closes the form.
        assertEquals(List.of("提交成功", true, 10, "北京市海淀区中关村1号"), List.of(toast(), form.isFinishing(), prize.getIntValue("status"), prize.getString("receive_addr")));
        // The T-shirts are gone: the next draws win nothing.
        assertEquals(List.of("很遗憾，没有抽中", "再接再厉", "再抽一次"), draw(draw));
        // The dialog's draw-again button draws directly. It uses the last of 3 chances, so this
        // dialog offers a return home.
        tap(dialog(), "再抽一次");
        assertEquals(List.of("很遗憾，没有抽中", "再接再厉", "返回首页"), texts(dialog()));
        // One prize was won and no chances are left in the user's draw record.
        assertEquals(List.of(1, 0), List.of(prizes(user).size(), b.find("luckDraws", "userid", user.getString("iUserID")).getIntValue("times")));
    }

    @Test
    public void myPrizesShowWonCardsAndCoupons() {
        JSONObject user = LoginFlow.loginAs("13900000003");
        LuckDrawActivity draw = fromHome("幸运抽奖", LuckDrawActivity.class);
        // Stocking prize 5, then 4, then 3, one each, wins the first draw a card and the next two
        // coupons. The fourth dialog text is the button label.
        String[] won = {"收下了", "查看优惠券", "查看优惠券"};
        for (int i = 0; i < 3; i++) {
            stock(1, 5 - i);
            assertEquals(won[i], draw(draw).get(3));
        }
        // The third prize's coupon gets an end date, which the coupon tab then shows as its
        // validity.
        b.find("coupons", "iVoucherID", prizes(user).getJSONObject(2).get("iVoucherID")).put("dCouponEndTime", "2020-01-01");
        // On a device the pager lays out its tabs long before the reply; here the reply might come first.
        ActivityController<LaohujiMinePrizeActivity> c = Robolectric.buildActivity(LaohujiMinePrizeActivity.class, new Intent().putExtra("aid", "1")).create().start().resume();
        int exactly = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        // Measuring at exactly 1080 by 1080 creates the pager's tabs before the reply arrives.
        c.get().findViewById(view_pager).measure(exactly, exactly);
        c.visible();
        settle(1500);
        List<android.support.v4.app.Fragment> tabs = c.get().getSupportFragmentManager().getFragments();
        // Fragment 0 is the cards tab and fragment 1 the coupons tab.
        View cards = tabs.get(0).getView(), coupons = tabs.get(1).getView();
        // The second prize won is the popcorn coupon.
        JSONObject corn = prizes(user).getJSONObject(1);
        assertTrue(texts(cards).contains("卡号：" + prizes(user).getJSONObject(0).getString("sCheckNo")));
        press(cards.findViewById(ll_movie_card_rule));
        assertTrue(texts(dialog()).containsAll(List.of("单次观影卡", "影院：全部影院", "兑换1张2D/3D电影票")));
        assertTrue(texts(coupons).toString(), texts(coupons).containsAll(List.of("免费", "随时兑换", "免费爆米花", "￥5.00", "5元代金券", "有效期:2020-01-01")));
        // Picks the rule button whose grandparent row contains the popcorn title, since each
        // coupon row has its own rule button.
        press(find(coupons, v -> v.getId() == ll_order_confirm_voucher_rule && texts((View) v.getParent().getParent()).contains("免费爆米花")));
        assertTrue(texts(dialog()).containsAll(List.of("免费爆米花", "商家：影城卖品部", "兑换码：" + corn.getString("code"),
                "验证码：" + corn.getString("ver_code"), "凭兑换码和验证码到影城卖品部兑换中份爆米花一份")));
    }

    @Test
    public void buysDrawCardsFromTheReviewWallAd() {
        JSONObject user = LoginFlow.loginAs("13900000004");
        FilmReviewListActivity wall = start(FilmReviewListActivity.class, null);
        // The review wall opens with an ad dialog, and tapping the ad opens the card shop.
        press(dialog().findViewById(iv_main_ad));
        LaohujiBuyCardActivity buy = follow(wall, LaohujiBuyCardActivity.class);
        assertTrue(texts(r(buy)).containsAll(List.of("购买观影卡赠抽奖机会", "立即购买")));
        press(buy.findViewById(bt_buy_card));
        View sheet = dialog();
        // One card costs ¥29.9; options from 1 to 5 draws are offered.
        assertTrue(texts(sheet).containsAll(List.of("老虎机观影卡", "1次", "5次", "￥29.9  立即支付")));
        tap(sheet, "3次");
        // 3 × 29.9 = 89.7.
        assertTrue(texts(sheet).contains("￥89.7  立即支付"));
        // No Alipay here: its payment fails, the order stays unpaid and so does the screen.
        press(sheet.findViewById(iv_laohuji_alipay_select_check));
        press(sheet.findViewById(bt_laohuji_pay));
        settle(1500);
        JSONObject ali = b.find("payOrders", "outerOrderId", LaohujiBuyCardActivity.outerOrderId);
        // The Alipay order is stored with payType as the app sends it, the total as a string, 3
        // cards, and unpaid. The screen does not move on.
        assertEquals(List.of("ailyPay", "89.7", 3, false), List.of(ali.getString("payType"), ali.getString("totalPrice"), ali.getIntValue("iSalesQuantity"), ali.getBooleanValue("paid")));
        assertNull(shadowOf(buy).getNextStartedActivity());
        press(sheet.findViewById(iv_laohuji_wxpay_select_check));
        press(sheet.findViewById(bt_laohuji_pay));
        // The WeChat attempt places a new order, whose id the screen keeps in outerOrderId.
        assertEquals("手机中没有安装微信客户端!", toast());
        String order = LaohujiBuyCardActivity.outerOrderId;
        // Paid in WeChat, which then hands its result to WXPayEntryActivity.
        assertTrue(ActTypes.pay(b, order));
        WXPayEntryActivity entry = start(WXPayEntryActivity.class, null);
        // A new PayResp has errCode 0 (the int default), which the entry screen treats as success.
        PayResp resp = new PayResp();
        entry.onResp(resp);
        settle(1500);
        LaohujiBuyCardSuccessActivity done = follow(entry, LaohujiBuyCardSuccessActivity.class);
        assertTrue(texts(r(done)).containsAll(List.of("老虎机观影卡", "订单号：" + order)));
        // 3 cards bring 18 draws, 6 per card.
        assertEquals(List.of("获得18次抽奖机会"), texts(dialog()));
        // The backend holds one card record per card bought.
        assertEquals(3, b.list("cards").stream().filter(c -> user.getString("iUserID").equals(((JSONObject) c).getString("iUserID"))).count());
        press(dialog().findViewById(iv_laohuji_buy_card_success_draw));
        assertTrue(texts(r(follow(done, LuckDrawActivity.class))).contains("还剩18次机会"));
        press(done.findViewById(rl_buy_card_tiket));
        Intent detail = shadowOf(done).getNextStartedActivity();
        // The ticket row opens the order detail with the campaign id and order id.
        assertEquals(List.of("1", order), List.of(detail.getStringExtra("aid"), detail.getStringExtra("outerOrderId")));
    }

    @Test
    public void aLoginOfferOfDrawsLeadsToTheSlotMachine() {
        LoginFlow.loginAs("13900000005");
        IsShow offer = new IsShow();
        offer.setAid(1);
        // The offer is for campaign 1 with 2 draws.
        offer.setTimes(2);
        LaohujiDrawDialogActivity host = start(LaohujiDrawDialogActivity.class, new Intent().putExtra("IsShow", offer));
        assertEquals(List.of("获得2次抽奖机会"), texts(dialog()));
        press(dialog().findViewById(iv_laohuji_buy_card_success_draw));
        // The offer's button closes the host screen and opens the draw screen with the campaign id
        // as the string "1".
        assertEquals(List.of(true, "1"), List.of(host.isFinishing(), follow(host, LuckDrawActivity.class).getIntent().getStringExtra("aid")));
    }

    // ---- the check-in campaign ----

    /** A paid ticket of the session (placed at the stand-in, paid by the test's call). */
    private void ticket(JSONObject user, int session, String seat) throws Exception {
        // The ticket for the session and seat is placed as the app places it; nResult in the reply
        // is the new order id.
        JSONObject p = new JSONObject().fluentPut("iUserID", user.get("iUserID")).fluentPut("roommovieID", session).fluentPut("seatId", seat);
        // FilmTypes.pay marks that order paid and returns true when it finds it.
        assertTrue(FilmTypes.pay(b, post(b, "sub_seatorder_new_v1", p).getString("nResult")));
    }

    /** A request sent to the stand-in as the app sends it. */
    public static JSONObject post(Backend b, String type, JSONObject param) throws Exception {
        String body = new JSONObject().fluentPut("type", type).fluentPut("param", param).toJSONString();
        // The request is sent synchronously to the backend's api/index as JSON {type, param}, and
        // the reply body is parsed as an object.
        return JSON.parseObject(new OkHttpClient().newCall(new Request.Builder().url(b.baseUrl + "api/index")
                .post(RequestBody.create(MediaType.get("application/json"), body)).build()).execute().body().string());
    }

    private static void pickArea(FilmClockAddressActivity form, String... names) {
        // Opens the area list and taps province, city and district in turn; each tap refills the
        // list with the next level.
        press(form.findViewById(rl_film_clock_address_select));
        for (String name : names) tap(form.findViewById(lv_film_clock_address), name);
    }

    private static List<String> buttons(Activity clock) {
        List<String> out = new ArrayList<>(texts(r(clock)));
        // retainAll keeps the step buttons in screen order, duplicates included, and drops every
        // other text.
        out.retainAll(List.of("待打卡", "立即购票", "已打卡"));
        return out;
    }

    @Test
    public void checksInFilmsForRewardsAndGivesTheAddress() throws Exception {
        JSONObject user = LoginFlow.loginAs("13900000011");
        FilmClockInActivity clock = fromHome("观影打卡", FilmClockInActivity.class);
        // The campaign has two steps, 1 and 2 films. With no tickets yet, the film's button offers
        // to buy.
        assertEquals(List.of("光影逐梦 打卡赢赏", "1部", "2部", "星际归途", "2026-12-01上映", "立即购票"), texts(r(clock)).subList(0, 6));
        assertEquals(Color.BLACK, ((PorterDuffColorFilter) ((ImageView) clock.findViewById(iv_head_back)).getColorFilter()).getColor());
        tap(r(clock), "立即购票");
        Intent buy = shadowOf(clock).getNextStartedActivity();
        // Buying opens the ticket screen for movie 101 under its name.
        assertEquals(List.of(101, "星际归途"), List.of(buy.getIntExtra("movieID", 0), buy.getStringExtra("movieName")));
        press(clock.findViewById(iv_clock_in_rule));
        assertTrue(text(follow(clock, FilmClockRuleActivity.class), tv_film_clock_rule).contains("累计打卡1部得5元观影券"));
        // Two paid sessions give two films waiting to be checked in.
        ticket(user, 5001, "2-2");
        ticket(user, 5002, "2-2");
        clock = start(FilmClockInActivity.class, new Intent().putExtra("iHuoDongID", "1"));
        assertEquals(List.of("待打卡", "待打卡", "立即购票"), buttons(clock));
        tap(r(clock), "待打卡");
        // Checking in first plays an animation; the 4-second settle lets it end and the result
        // dialog open.
        assertEquals(View.VISIBLE, clock.findViewById(rl_film_clock_in_ani).getVisibility());
        settle(4000);
        // The first check-in reaches the 1-film step, whose reward is a voucher already added to
        // the account.
        assertEquals(List.of("打卡成功", "已打卡1部影片", "5元观影券", "已放入您的账户", "知道了"), texts(dialog()));
        assertEquals(List.of("已打卡", "待打卡", "立即购票"), buttons(clock));
        assertTrue(texts(r(clock)).contains("已领取"));
        // The reward is stored as a type-20 prize under the campaign's name.
        assertEquals(List.of(20, "冬日观影打卡"), List.of(prizes(user).getJSONObject(0).getIntValue("type"), prizes(user).getJSONObject(0).getString("sActiveName")));
        latestDialog().dismiss();
        tap(r(clock), "待打卡");
        settle(4000);
        // The 2-film reward is a physical poster, so the dialog asks for an address.
        assertEquals(List.of("打卡成功", "限量电影海报", "填写收货地址", "稍后填写"), texts(dialog()));
        tap(dialog(), "填写收货地址");

        FilmClockAddressActivity form = follow(clock, FilmClockAddressActivity.class);
        type(form, et_film_clock_address_name, "王小明");
        // A 7-digit phone is kept until the area check passes; the missing area is reported first.
        type(form, et_film_clock_address_tel, "1390000");
        type(form, et_film_clock_address_detail_info, "世纪大道1号");
        press(form.findViewById(tv_film_clock_address_sign));
        assertEquals("填写不全，请继续完善", toast());
        pickArea(form, "上海", "上海", "浦东新区");
        // The picked area is shown as province, city and district joined.
        assertEquals("上海上海浦东新区", text(form, tv_film_clock_address_select));
        press(form.findViewById(tv_film_clock_address_sign));
        // With every field filled, the short phone is the next thing rejected.
        assertEquals("请输入正确手机号", toast());
        type(form, et_film_clock_address_tel, "13900000011");
        press(form.findViewById(tv_film_clock_address_sign));
        assertTrue(texts(r(follow(form, FilmClockSetAddressSuccessActivity.class))).containsAll(List.of("提交成功", "奖品将在7个工作日内寄出，请留意物流信息")));
        JSONObject saved = b.find("addresses", "userid", user.getString("iUserID"));
        // The saved address carries the district's region code, and the poster prize's status
        // becomes 10.
        assertEquals(List.of("310115", "上海上海浦东新区", 10), List.of(saved.getString("iRegionID"), saved.getString("receiveaddr"), prizes(user).getJSONObject(1).getIntValue("status")));
    }

    @Test
    public void aOneStepCampaignOpensAndACheckInLeftEarlyShowsNoReward() throws Exception {
        JSONObject user = LoginFlow.loginAs("13900000022");
        JSONObject campaign = b.find("clockIns", "iHuoDongID", "1");
        JSONArray steps = campaign.getJSONArray("steps");
        // The live campaign is cut to its first step and restored in finally.
        campaign.put("steps", new JSONArray(steps.subList(0, 1)));
        try {
            ticket(user, 5001, "3-3");
            ActivityController<FilmClockInActivity> screen = Robolectric.buildActivity(FilmClockInActivity.class, new Intent().putExtra("iHuoDongID", "1")).setup();
            settle(1500);
            // Only the 1-film step is shown.
            assertEquals(List.of(true, false), List.of(texts(r(screen.get())).contains("1部"), texts(r(screen.get())).contains("2部")));
            Object shown = latestDialog();
            tap(r(screen.get()), "待打卡");
            // The screen is destroyed during the check-in animation, so its result dialog never
            // appears.
            screen.pause().stop().destroy();
            settle(4000);
            assertSame(shown, latestDialog());
        } finally {
            campaign.put("steps", steps);
        }
    }

    @Test
    public void aSavedAddressIsKeptOrReplacedWithTheAreaPicked() {
        JSONObject user = LoginFlow.loginAs("13900000012");
        // Three T-shirts in stock, so the three draws give three physical prizes with no address.
        stock(3, 2);
        LuckDrawActivity draw = fromHome("幸运抽奖", LuckDrawActivity.class);
        for (int i = 0; i < 3; i++) draw(draw);
        // Expected saved area and region code after each round: the first two use the picked area
        // and the third replaces it.
        String[] kept = {"上海上海浦东新区", "上海上海浦东新区", "浙江杭州西湖区"}, region = {"310115", "310115", "330106"};
        for (int i = 0; i < 3; i++) {
            // My physical prizes: a prize without an address opens the form, filled with the saved address if any.
            PhysicalCommodityExchangeActivity goods = start(PhysicalCommodityExchangeActivity.class, null);
            while (shadowOf(goods).getNextStartedActivity() != null) ;
            tap(r(goods), "填写地址");
            FilmClockAddressActivity form = follow(goods, FilmClockAddressActivity.class);
            if (i == 0) {
                type(form, et_film_clock_address_name, "韩梅梅");
                type(form, et_film_clock_address_tel, "13900000012");
                type(form, et_film_clock_address_detail_info, "一号路");
                // The first round has no saved address, so every field is filled and an area is
                // picked.
                pickArea(form, "上海", "上海", "浦东新区");
            } else {
                // Later rounds open the form already filled with the saved name and area.
                assertEquals(List.of("韩梅梅", kept[i - 1]), List.of(text(form, et_film_clock_address_name), text(form, tv_film_clock_address_select)));
                if (i == 2) pickArea(form, "浙江", "杭州", "西湖区");
            }
            press(form.findViewById(tv_film_clock_address_sign));
            // With an address already saved, submitting first shows a tip dialog that must be
            // confirmed.
            if (i > 0) press(dialog().findViewById(tv_film_clock_setaddress_tip_ok));
            follow(form, FilmClockSetAddressSuccessActivity.class);
            JSONObject saved = b.find("addresses", "userid", user.getString("iUserID"));
            // Round two keeps the saved address unchanged; round three stores the new area and its
            // code.
            assertEquals(List.of(region[i], kept[i]), List.of(saved.getString("iRegionID"), saved.getString("receiveaddr")));
        }
    }
}
