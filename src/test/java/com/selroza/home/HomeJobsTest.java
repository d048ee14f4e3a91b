/*
 * Drives MainActivity under Robolectric the way a user would, against the Backend whose store
 * holds server settings and lists of rows. Each test starts from the statics cleared in freshApp,
 * sets the server settings it needs through seed so that unseed can put them back, then starts
 * MainActivity with an "iMovieID" extra and works through taps, dialogs and the screens those taps
 * start. The static helpers build on AppRun's start, settle and texts: tap clears old started
 * screens, clicks, lets queued work run and returns the newest screen started, while row, tile and
 * inDialog find views by their text or id. Films, cinemas and cities such as 星际归途, 冬日来信 and 长安影城
 * are expected to come from data the backend already holds, not from these tests.
 */
package com.selroza.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.*;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selroza.MainActivity;
import com.selroza.R;
import com.selroza.standin.Backend;
import com.selroza.ui.CitySelect.CityPickerActivity;
import com.selroza.ui.home.*;
import com.selroza.ui.viewModel.GetPageConfigModel.PageConfigModel;
import com.selroza.ui.viewModel.User;
import com.selroza.util.*;

import org.greenrobot.eventbus.EventBus;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.*;

import static com.selroza.AppRun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity's own jobs and the home tab, from MainActivity started as SplashActivity starts it. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Fetched again before every test. Settings changed through seed are undone in unseed, but
     * rows added directly with b.list(...) are not removed.
     */
    private Backend b;
    /**
     * For each key passed to seed, the value it held before this test's first seed of it, or null
     * if the key was absent.
     */
    private final Map<String, Object> seeded = new HashMap<>();

    @Before
    public void freshApp() {
        b = backend();
        // The app keeps these in statics; a new run of the app starts without them.
        ReflectionHelpers.setStaticField(SharedPreferencesHelper.class, "instance", null);
        ReflectionHelpers.setStaticField(ActivityManagerUtils.class, "instance", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // These are plain static fields, so a value set by an earlier test, such as cityId 2 after
        // a city switch, would otherwise reach the next MainActivity.
        Constant.cityId = 0;
        Constant.cityName = "";
        Constant.locationTipClosed = false;
        Constant.pageConfigModel = new PageConfigModel();
        DeviceUtils.homeTabIndex = 0;
    }

    /** Server settings a test changes go back afterwards. */
    @After
    public void unseed() {
        // putAll writes back the saved originals, including null for keys that did not exist
        // before; the next line then drops every null entry. Example: seed("ipCityID", "2") on a
        // store without that key saves null, so after the test ipCityID is gone again rather than
        // mapped to null.
        b.store.putAll(seeded);
        b.store.values().removeIf(Objects::isNull);
    }

    private void seed(String key, String json) {
        // putIfAbsent keeps only the earliest original, so seeding the same key twice in one test
        // still restores the value from before the test.
        seeded.putIfAbsent(key, b.store.get(key));
        // fastjson's parse accepts the lenient text the tests use, with unquoted keys and single
        // quotes; arrays become JSONArray, objects JSONObject, and "2" an Integer.
        b.store.put(key, JSON.parse(json));
    }

    static SharedPreferencesHelper prefs() {
        return SharedPreferencesHelper.getInstance();
    }

    static MainActivity main(int movieId) {
        // The extra is 0 for a plain start; clipboardCodesAndDeepLinkOpenCampaigns shows a
        // non-zero id being carried into the next screen MainActivity starts.
        return start(MainActivity.class, new Intent().putExtra("iMovieID", movieId));
    }

    static void city(String name, int id) {
        // Saves a selected city name and id and marks a city as chosen. Tests call it before
        // main(); firstRunPicksACityThatTheHomeTabFollows does not, and it gets the city picker
        // instead.
        prefs().saveSelectCity(name, false);
        prefs().saveSelectCityId(id);
        prefs().setCitySelect();
    }

    /** Taps the view as a user does; the last screen the tap started, or null. */
    static Intent tap(Activity from, View view) {
        while (shadowOf(from).getNextStartedActivity() != null) ;
        // The empty while loop above drains screens started earlier, so the returned intent can
        // only come from this click. performClick returns false when the view has no click
        // listener, which fails the test here.
        assertTrue(view.performClick());
        // Lets posted work and in-flight calls finish so the screen the click starts is recorded.
        // The loop below keeps only the last intent, so when one tap starts two screens the later
        // one is returned.
        settle(1200);
        Intent last = null;
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) last = i;
        return last;
    }

    static String name(Intent i) {
        // With a component, the short class name is cut down to its last dotted part, for example
        // ".ui.home.MovieDetailActivity" gives "MovieDetailActivity". Without one, as for a view
        // intent, the data string is returned; the update test checks that it contains
        // "com.selroza".
        return i == null ? null : i.getComponent() == null ? i.getDataString() : i.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static List<String> dialogs() {
        List<String> out = new ArrayList<>();
        // getShownDialogs also keeps dialogs already dismissed, so only those still showing count.
        // Texts from all of them go into one flat list, so tests check membership, never order
        // across dialogs.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) out.addAll(texts(d.getWindow().getDecorView()));
        return out;
    }

    static View inDialog(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The first showing dialog whose window holds the id wins; if none does, the
            // AssertionError names the missing id.
            View v = d.isShowing() ? d.getWindow().getDecorView().findViewById(id) : null;
            if (v != null) return v;
        }
        throw new AssertionError("no shown dialog has " + id);
    }

    static View row(View list, String text) {
        // A ListView has no child views until populateItems lays out its adapter items; a
        // LinearLayout of tiles is searched as it is.
        if (list instanceof ListView) shadowOf((ListView) list).populateItems();
        ViewGroup rows = (ViewGroup) list;
        // Only direct children count as rows; the text may sit anywhere inside the child, and that
        // whole child is returned.
        for (int i = 0; i < rows.getChildCount(); i++) if (texts(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
        throw new AssertionError(text + " not in " + texts(list));
    }

    static void located(double lat, double lng) {
        // Grants both location permissions, turns on the network provider and posts one fix at the
        // given coordinates, timestamped now.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        ShadowLocationManager lm = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        lm.setLocationEnabled(true);
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        lm.simulateLocation(fix);
    }

    /** The home tile of that name, among the index icons or the activity tiles. */
    static View tile(Activity main, String name) {
        View index = main.findViewById(R.id.ll_home_index);
        // When the name is not among the index icons the activity tiles are searched instead, and
        // row throws there if it is missing from both.
        return row(texts(index).contains(name) ? index : main.findViewById(R.id.ll_home_activity), name);
    }

    static void touch(View v, int action, float y) {
        long t = SystemClock.uptimeMillis();
        // One event at the view's horizontal centre and the given y, with down time and event time
        // both set to now.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.getWidth() / 2f, y, 0));
    }

    @Test
    public void firstRunPicksACityThatTheHomeTabFollows() {
        // The fix is in place and no city has been saved before MainActivity starts, so the picker
        // opens with the located city listed at the top.
        located(30.27, 120.15);
        MainActivity main = main(0);
        CityPickerActivity picker = follow(main, CityPickerActivity.class);
        // A–Z under the located city; the letter bar shows the letter touched
        View all = picker.findViewById(R.id.listview_all_city);
        row(all, "杭州");
        // The located-city header comes first, then each letter header followed by its cities, so
        // 杭州 appears twice.
        assertEquals("[定位城市, 杭州, B, 北京, C, 成都, G, 广州, H, 杭州, S, 上海]", texts(all).toString());
        View bar = picker.findViewById(R.id.side_letter_bar);
        // A touch at 19.5/27 of the letter bar's height must show S in the overlay; ACTION_UP
        // below lets the bar go.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getHeight() * 19.5f / 27);
        assertEquals("S", text(picker, R.id.tv_letter_overlay));
        touch(bar, MotionEvent.ACTION_UP, 0);
        EditText search = picker.findViewById(R.id.ev_city_search_home);
        search.requestFocus();
        // Pinyin input; settle lets the search list fill before the 上海 row is looked up.
        search.setText("shang");
        settle(1000);
        tap(picker, row(picker.findViewById(R.id.listview_cearch_city), "上海"));
        // Choosing 上海 ends the picker with result code 1 and the name, stores id 2 in prefs, and
        // MainActivity's home tab shows the new city.
        assertEquals(1, shadowOf(picker).getResultCode());
        assertEquals("上海", shadowOf(picker).getResultIntent().getStringExtra("cityName"));
        assertEquals(2, prefs().getSelectCityId());
        assertEquals("上海", text(main, R.id.tv_location_city_home));
    }

    @Test
    public void openScreenAdCountsDownThenUpdateHomeAdAndReviewPromptsLead() {
        // City id 5 matches the iCityID in the seeded open-screen and alert banners.
        city("杭州", 5);
        seed("screenBanners", "[{iCityID:5,name:'开屏',image:'http://127.0.0.1/ad.png',relationAct:2,act:3}]");
        seed("alertBanners", "[{iCityID:5,name:'新片预告',image:'',relationAct:2,act:3}]");
        seed("appVersion", "{target:'2.10.0',message:'修复若干问题',force:0}");
        seed("commentReward", "{icon:'',subtitle:'再写一篇影评得积分'}");
        MainActivity main = main(0);
        assertTrue(main.findViewById(R.id.rl_main_splash).isShown());
        // The open-screen ad covers the home tab while its countdown reads 跳过 followed by a digit
        // from 1 to 5; after five seconds it is gone.
        assertTrue(text(main, R.id.tv_splash_time).matches("跳过 [1-5]"));
        settle(5000);
        assertFalse(main.findViewById(R.id.rl_main_splash).isShown());
        // Once the ad ends, the update dialog (version shown with a V prefix), the home ad and the
        // review prompt are all showing together.
        assertTrue(dialogs().toString(), dialogs().containsAll(List.of("V2.10.0", "修复若干问题", "再写一篇影评得积分")));
        assertTrue(inDialog(R.id.bt_update_cancel).isShown());
        assertEquals("PreviewedMovieListActivity", name(tap(main, inDialog(R.id.iv_main_ad))));
        // No user is logged in, so the review prompt's OK goes to LoginActivity.
        assertEquals("LoginActivity", name(tap(main, inDialog(R.id.tv_home_review_upload_dialog_ok))));
        assertTrue(name(tap(main, inDialog(R.id.bt_update_ok))).contains("com.selroza"));
    }

    private void order(String id, int movie, String film, LocalDate day, String time) {
        // Adds an order row for user 20001 at 长安影城, with the play time built from day and time and
        // the end at 23:00 the same day.
        b.list("orders").add(JSON.parseObject("{orderType:1,iUserID:'20001',status:1,sCinemaName:'长安影城',outerOrderId:'" + id + "',iMovieID:" + movie
                + ",sMovieName:'" + film + "',dateTime:'" + day + "',starTime:'" + time + "',dPlayTime:'" + day + " " + time + "',dEndTime:'" + day + " 23:00'}"));
    }

    @Test
    public void loggedInHomeOffersLotteryUpcomingFilmAndDeletionStatus() {
        city("北京", 1);
        // eStatus 2 on the saved user is what makes ApplyLogoutSuccessfulActivity the first screen
        // MainActivity starts.
        JSONObject user = JSON.parseObject("{iUserID:20001,sPhone:'13920001000',eStatus:2}");
        b.list("users").add(user);
        prefs().saveUserInfo(user.toJavaObject(User.class));
        // actValue 1 matches the luckDraws row with aid '1'; actValue 99 has no row, so tapping
        // that tile starts nothing and toasts 活动不存在.
        seed("vajraDistrict", "[{name:'幸运抽奖',relationAct:1,act:3,actValue:'1'},{name:'旧抽奖',relationAct:1,act:3,actValue:'99'}]");
        b.list("luckDraws").add(JSON.parseObject("{userid:'20001',aid:'1',type:'2',times:3}"));
        LocalDate soon = LocalDate.now().plusDays(1);
        // Only tomorrow's order goes into the upcoming-film dialog, with its date, time and
        // cinema; yesterday's film must not appear.
        order("EH1", 101, "星际归途", soon, "19:30");
        order("EH0", 102, "江南小城", LocalDate.now().minusDays(1), "14:00");
        MainActivity main = main(0);
        assertEquals("ApplyLogoutSuccessfulActivity", name(shadowOf(main).getNextStartedActivity()));
        List<String> shown = dialogs();
        assertTrue(shown.toString(), shown.containsAll(List.of("获得3次抽奖机会", "星际归途", soon + " 19:30 放映", "长安影城")));
        assertFalse(shown.contains("江南小城"));
        assertEquals("1", tap(main, inDialog(R.id.iv_laohuji_buy_card_success_draw)).getStringExtra("aid"));
        assertEquals("EH1", tap(main, inDialog(R.id.rl_to_watch_order_dilog_recode)).getStringExtra("outerOrderId"));
        View index = main.findViewById(R.id.ll_home_index);
        assertEquals("1", tap(main, row(index, "幸运抽奖")).getStringExtra("aid"));
        assertNull(tap(main, row(index, "旧抽奖")));
        assertEquals("活动不存在", ShadowToast.getTextOfLatestToast());
        // Pulling the page down starts the refresh spinner
        SwipeRefreshLayout pull = main.findViewById(R.id.swipe_refresh);
        // A drag from y 10 down to 1600 in 60-pixel steps is long enough for the layout to start
        // refreshing.
        touch(pull, MotionEvent.ACTION_DOWN, 10);
        for (int y = 40; y < 1600; y += 60) touch(pull, MotionEvent.ACTION_MOVE, y);
        touch(pull, MotionEvent.ACTION_UP, 1600);
        assertTrue(pull.isRefreshing());
    }

    @Test
    public void citySwitchIsSuggestedOncePerDayAndLocatingSetsTheCity() {
        city("北京", 1);
        // The saved location is in 上海 and the server's IP city id is 2, while the selected city is
        // 北京 (id 1), so the switch dialog appears; OK sets Constant.cityId to 2.
        prefs().saveLocation(31.2, 121.5, "上海");
        seed("ipCityID", "2");
        MainActivity main = main(0);
        assertTrue(dialogs().contains("E票定位到您在[上海]，是否切换?"));
        tap(main, inDialog(R.id.tv_city_change_ok));
        assertEquals(2, Constant.cityId);
        assertEquals("上海", text(main, R.id.tv_location_city_home));
        // Back in 北京 the same day and not located: no switch offered, the location prompt is
        city("北京", 1);
        prefs().saveLocation(39.91508, 116.39723, "北京");
        // Clears the dialogs the first MainActivity showed, so dialogs() only sees the new one's.
        ShadowDialog.reset();
        main = main(0);
        assertFalse(dialogs().toString(), dialogs().contains("E票定位到您在[上海]，是否切换?"));
        // The location prompt is a PopupWindow, not a dialog. The fix is placed between tapping
        // its open button and the permission dialog's OK, so it is there when the app locates.
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(main, prompt.getContentView().findViewById(R.id.tv_location_pop_open));
        located(30.27, 120.15);
        tap(main, inDialog(R.id.tv_permission_request_msg_ok));
        assertEquals("杭州", text(main, R.id.tv_location_city_home));
        assertEquals(5, prefs().getSelectCityId());
        // The latitude is kept as a string, so 30.27 reads back as "30.27".
        assertEquals("30.27", prefs().getLocationLatitude());
        assertFalse(prompt.isShowing());
    }

    @Test
    public void tabsHomeTilesAndBackTwiceToExit() throws Exception {
        city("北京", 1);
        MainActivity main = main(0);
        View hot = main.findViewById(R.id.ll_home_hot_film), index = main.findViewById(R.id.ll_home_index);
        assertEquals("MovieDetailActivity", name(tap(main, row(hot, "星际归途"))));
        // The buy button inside the hot-film row starts a screen with movieID 101, not the detail
        // screen the row itself opens.
        assertEquals(101, tap(main, row(hot, "星际归途").findViewById(R.id.tv_hot_show_buy_home)).getIntExtra("movieID", 0));
        // Logged out, the index shows a 99+ badge, and the lottery and review tiles both send the
        // user to LoginActivity.
        assertTrue(texts(index).containsAll(List.of("幸运抽奖", "99+")));
        assertEquals("LoginActivity", name(tap(main, row(index, "幸运抽奖"))));
        assertEquals("LoginActivity", name(tap(main, row(main.findViewById(R.id.ll_home_activity), "影评有礼"))));
        // Logged in, each tile opens its screen on the store's row that its actValue names, or switches the tab
        JSONObject user = JSON.parseObject("{iUserID:20002,sPhone:'13920002000'}");
        b.list("users").add(user);
        prefs().saveUserInfo(user.toJavaObject(User.class));
        // Each entry gives a tile name, the simple name of the screen it must open, and a text
        // that screen must show.
        String[][] tiles = {{"观影团", "WatchGroupListActivity", "《星际归途》影迷观影团"},
                {"e人e票", "ERenEPiaoActivity", "绑定优惠券"}, {"云包场", "BookRoomHomeActvity", "星际归途"}, {"幸运抽奖", "LuckDrawActivity", "还剩3次机会"},
                {"影评有礼", "FilmReviewListActivity", "上传《星际归途》影评获得观影奖励"}, {"观影打卡", "FilmClockInActivity", "光影逐梦 打卡赢赏"},
                {"观影送票", "SendTicketDetailActivity", "《星际归途》观影送票"}, {"影迷观影团", "WatchGroupDetailActivity", "《星际归途》影迷观影团"},
                {"预约放映", "BookingMovieCitySelectActivity", "上海"}, {"新片推荐", "MovieDetailActivity", "星际归途"},
                {"包场须知", "WebViewActivity", "包场须知"}, {"活动影院", "CinemaListByActitvity", "长安影城"}};
        for (String[] t : tiles) {
            Intent opened = tap(main, tile(main, t[0]));
            assertEquals(t[0], t[1], name(opened));
            // The opened screen is started from its intent, so its content depends on the actValue
            // the tile passed.
            List<String> shown = texts(start(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).getWindow().getDecorView());
            assertTrue(t[0] + shown, shown.contains(t[2]));
        }
        for (String tab : List.of("影院", "热映")) {
            tap(main, tile(main, tab));
            // The second child of a tab being selected marks the active tab; 影院 must land on pager
            // page 1 and 热映 on page 0, and each pass returns to the home tab.
            assertTrue(((ViewGroup) main.findViewById(R.id.ll_deal)).getChildAt(1).isSelected());
            assertEquals(tab, tab.equals("影院") ? 1 : 0, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
            tap(main, main.findViewById(R.id.ll_home));
        }
        tap(main, tile(main, "活动"));
        assertTrue(((ViewGroup) main.findViewById(R.id.ll_poi)).getChildAt(1).isSelected());
        tap(main, main.findViewById(R.id.ll_home));
        assertEquals("CityPickerActivity", name(tap(main, main.findViewById(R.id.tv_location_city_home))));
        Thread.sleep(500);
        // The banner's first child holds its pages; tapping the first page opens
        // MovieDetailActivity.
        ViewGroup banner = (ViewGroup) ((ViewGroup) main.findViewById(R.id.mBanner_home)).getChildAt(0);
        assertEquals("MovieDetailActivity", name(tap(main, banner.getChildAt(0))));
        for (int tab : new int[]{R.id.ll_deal, R.id.ll_poi, R.id.ll_user, R.id.ll_home}) {
            tap(main, main.findViewById(tab));
            assertTrue(((ViewGroup) main.findViewById(tab)).getChildAt(1).isSelected());
        }
        assertTrue(hot.isShown());
        main.onBackPressed();
        // The first back only shows the toast and leaves the process alive; the second, straight
        // after, kills it.
        assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        main.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void clipboardCodesAndDeepLinkOpenCampaigns() {
        city("北京", 1);
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // A campaign code between # marks in copied text.
        clip.setPrimaryClip(ClipData.newPlainText("", "复制#XJGT2026#打开App"));
        b.list("helps").add(JSON.parseObject("{id:90,iBHelpID:1,iUserID:'9001',share:'H2026C',helpers:[],endTime:" + (System.currentTimeMillis() + 3600_000) + "}"));
        // Android 9 and older let the app read the clipboard when it starts
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 28 only for the clipboard part and restored in finally, so a
        // failing assert cannot leave it changed for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            Intent opened = shadowOf(main(0)).getNextStartedActivity();
            // The # code opens SendTicketDetailActivity for movie 101, and the clipboard is
            // emptied afterwards so the code is not used twice.
            assertEquals("SendTicketDetailActivity101", name(opened) + opened.getIntExtra("iMovieID", 0));
            assertTrue(TextUtils.isEmpty(clip.getPrimaryClip().getItemAt(0).getText()));
            // A share code between $ marks matches the help row with share H2026C, whose endTime
            // lies an hour ahead, and opens HelpCopyActivity with that share.
            clip.setPrimaryClip(ClipData.newPlainText("", "帮我助力$H2026C$复制打开App"));
            opened = shadowOf(main(0)).getNextStartedActivity();
            assertEquals("HelpCopyActivity", name(opened));
            assertNotNull(opened.getSerializableExtra("share"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(102, shadowOf(main(102)).getNextStartedActivity().getIntExtra("iMovieID", 0));
    }

    @Test
    public void searchFindsFilmsAndCinemasAndKeepsHistory() {
        city("北京", 1);
        MainActivity main = main(0);
        MovieAndFilmSearchActivity search = start(MovieAndFilmSearchActivity.class, tap(main, main.findViewById(R.id.ll_movie_serch_home)));
        EditText box = search.findViewById(R.id.et_movie_search_home);
        box.setText("星际");
        // Only the search action submits; settle lets both result pages fill.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(1500);
        ViewPager pager = search.findViewById(R.id.view_pager_search);
        List<Fragment> pages = search.getSupportFragmentManager().getFragments();
        assertEquals(0, pager.getCurrentItem());
        View film = row(pages.get(0).getView().findViewById(R.id.lv_search_list_home), "星际归途");
        assertEquals("MovieDetailActivity", name(tap(search, film.findViewById(R.id.rl_recommend_film))));
        // For 星际 the film page has a result and the cinema page shows its empty view.
        assertTrue(pages.get(1).getView().findViewById(R.id.ll_empty).isShown());
        box.setText("长安");
        settle(1500);
        // Typing 长安 without the search action still updates results and turns the pager to the
        // cinema page.
        assertEquals(1, pager.getCurrentItem());
        View cinema = row(pages.get(1).getView().findViewById(R.id.lv_search_list_home), "长安影城");
        assertEquals("11", tap(search, cinema.findViewById(R.id.ll_cinima_item)).getStringExtra("iCinemaID"));
        box.setText("");
        settle(500);
        // Only 星际, the term submitted with the search action, is kept in history; 长安 was only
        // typed.
        assertEquals("[星际]", texts(search.findViewById(R.id.labels_seach)).toString());
        tap(search, search.findViewById(R.id.tv_home_serch_cancle));
        // Cancel ends the search screen with result code 2.
        assertEquals(2, shadowOf(search).getResultCode());
    }

    @Test
    public void trailersListAndPlay() {
        city("北京", 1);
        MainActivity main = main(0);
        PreviewedMovieListActivity list = start(PreviewedMovieListActivity.class, tap(main, row(main.findViewById(R.id.ll_home_index), "预告片")));
        View trailers = list.findViewById(R.id.lv_previewed_movie);
        assertEquals("[正式预告, 星际归途, 购票]", texts(row(trailers, "星际归途")).toString());
        // A pre-sale film with no sessions yet can't be bought
        assertEquals("[首款预告, 冬日来信, 预售]", texts(row(trailers, "冬日来信")).toString());
        PreviewedMovieDetailActivity detail = start(PreviewedMovieDetailActivity.class, tap(list, row(trailers, "星际归途")));
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("星际归途", "正式预告", "科幻", "2026-12-01中国大陆上映", "128分钟", "IMAX", "3D", "先导预告")));
        tap(detail, row(detail.findViewById(R.id.ll_previewed_movie), "先导预告"));
        // Tapping another trailer of the same film in the detail screen switches the title to it;
        // buying carries the film name.
        assertEquals("先导预告", text(detail, R.id.previewed_movie_detail_title));
        assertEquals("星际归途", tap(detail, detail.findViewById(R.id.previewed_movie_detail_buy)).getStringExtra("movieName"));
    }
}
