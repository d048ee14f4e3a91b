/*
 * Starts single screens under Robolectric and checks what they render, toast, start or write to
 * the backend. open() builds an Intent from name/value pairs and starts the screen with
 * AppRun.start. Screens fed with a server reply get it from fetch(), which posts through NetUtil
 * exactly as the app does and waits on AppRun.settle until the listener answers. loggedOut()
 * clears login and search history before every test, so tests that need a user log in through
 * LoginFlow, each with its own phone number. Expected counts such as approved() are computed from
 * the backend's own records rather than written in.
 */
package com.selroza.other;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.*;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.*;
import android.support.v4.view.ViewPager;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.excellence.retrofit.interfaces.IListener;
import com.selroza.AppRun;
import com.selroza.login.LoginFlow;
import com.selroza.R;
import com.selroza.standin.Backend;
import com.selroza.ui.activity.*;
import com.selroza.ui.cinima.MapActivity;
import com.selroza.ui.film.*;
import com.selroza.ui.filmReview.*;
import com.selroza.ui.login.*;
import com.selroza.ui.mine.*;
import com.selroza.ui.view.SystemFixActivity;
import com.selroza.ui.viewModel.AuthenticationModel.AuthenticationModel;
import com.selroza.ui.viewModel.HandSelTiketModel.HandSelTiketModel;
import com.selroza.ui.viewModel.MovieDetailModel.MovieDetailModel;
import com.selroza.ui.viewModel.MovieInfoModel.MovieInfoModel;
import com.selroza.ui.viewModel.MyWatchingInfoModel.NResult;
import com.selroza.ui.watchGroup.WatchGroupFreeEditActivity;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.*;
import java.util.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens from other versions that nothing in the program starts, each started with the extras
 * its code reads, against the backend stand-in (logged in through LoginActivity where they need a user: LoginFlow).
 */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /**
     * The same singleton the screens use, so search history saved by a screen can be read back
     * here.
     */
    private final SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance();
    /**
     * Reassigned before every test; sms(), user() and approved() all read its collections.
     */
    private Backend backend;

    /**
     * Screens that need a user would otherwise see the previous test's login. The search test
     * expects exactly one history entry, which holds only because the history is cleared here.
     */
    @Before
    public void loggedOut() {
        backend = AppRun.backend();
        prefs.setUserLoginOut();
        prefs.clearSearchHistory();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void titleScreensShowTheirTextAndClose() {
        // Each row holds a screen class, a text that screen must show, and the id of the view that
        // should finish it. Every screen is also checked for a black-tinted iv_head_back, even
        // those closed by a different button.
        Object[][] screens = {{ServiceActivity.class, "隐私权政策", R.id.iv_head_back}, {UserServiceActivity.class, "E票电影用户协议", R.id.iv_head_back},
                {SetCancellationExamineActivity.class, "申请注销账号", R.id.iv_head_back}, {SystemFixActivity.class, "系统维护中，请稍后再试", R.id.bt_syatem_fix_ok},
                {FileUploadSuccessActivity.class, "完成", R.id.bt_uploud_success}};
        for (Object[] s : screens) {
            Activity screen = open((Class<Activity>) s[0]);
            shows(screen, (String) s[1]);
            assertEquals("black back arrow", new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP), ((ImageView) screen.findViewById(R.id.iv_head_back)).getColorFilter());
            tap(screen, (int) s[2]);
            assertTrue(screen.isFinishing());
        }
        // Built from a JSON literal rather than fetched. fastjson accepts the unquoted keys and
        // single quotes, and all five fields must come back verbatim on the QR-code screen.
        NResult item = JSON.parseObject("{sWatchingName:'星际归途观影团',sCinemaName:'长安影城',signinTime:'18:30-19:20',lookTime:'19:30'}", NResult.class);
        shows(open(SignInQrCodeActivity.class, "item", item), "签到二维码", "星际归途观影团", "长安影城", "18:30-19:20", "19:30");
    }

    @Test
    public void movieInfoAndCastShowTheMovieReply() {
        // The detail reply's NResult is passed whole as the movieInfo extra, and its person list
        // then feeds the cast screen, so both screens render one reply.
        com.selroza.ui.viewModel.MovieDetailModel.NResult movie = fetch(Api.apiPort, "get_movieInfo_new", param("movieID", 101), MovieDetailModel.class).getNResult();
        shows(open(MovieDetailInfoActivity.class, "movieInfo", movie), "星际归途", "王导", "李明,张华", "128分钟", "中国", "国语");
        Activity cast = open(MovieActorListActivity.class, "actorList", movie.getsPersonInfo());
        shows(cast, "导演（1）", "王导", "演员（2）", "Li Ming", "饰 苏晴");
        // The cast screen has only director and actor sections, so a person listed in the reply
        // under neither role must not be rendered anywhere.
        assertFalse("a screenwriter is in neither list", texts(cast).contains("刘编"));
    }

    @Test
    public void mapShowsTheCinemaAndHandsNavigationToAnInstalledMapApp() {
        // Coordinates are passed as strings. The navigation URI checked below must end with
        // latitude then longitude, in that order, after the cinema name.
        MapActivity map = open(MapActivity.class, "latitude", "39.9087", "longitude", "116.3975", "sCinemaName", "长安影城", "sAddress", "东城区长安街1号");
        shows(map, "长安影城", "东城区长安街1号");
        tap(map, R.id.tv_map_cinema_go);
        // The map choice opens as a dialog. Its view is kept so the same option can be clicked
        // once before and once after the map app is installed.
        View sheet = AppRun.latestDialog().getWindow().getDecorView();
        AppRun.click(sheet, R.id.tv_tengxun_map);
        // With no matching package installed, the click only toasts and starts nothing, so no
        // intent is queued yet.
        assertEquals("请先下载安装腾讯地图", toast());
        PackageInfo tencent = new PackageInfo();
        tencent.packageName = "com.tencent.map";
        // Registering a PackageInfo with this package name on the shadow package manager is enough
        // for the screen to count the app as installed.
        shadowOf(map.getPackageManager()).installPackage(tencent);
        AppRun.click(sheet, R.id.tv_tengxun_map);
        Intent navigation = shadowOf(map).getNextStartedActivity();
        assertEquals("com.tencent.map", navigation.getPackage());
        assertTrue(navigation.getDataString().endsWith("&to=长安影城&tocoord=39.9087,116.3975"));
    }

    @Test
    public void sendTicketTabsShowTheRulesAndTheApprovedReviews() {
        // The fragment is attached to a plain FragmentActivity first. setData is called afterwards
        // with the movie info from getSpMovieInfo on actApiPort.
        SendTicketRoulFragment rules = new SendTicketRoulFragment();
        FragmentActivity host = host(rules);
        rules.setData(fetch(Api.actApiPort, "getSpMovieInfo", param("iMovieID", 101), HandSelTiketModel.class).getNResult().getMovieInfo());
        shows(host, "报名后即可在抢票时间内领取电影票", "1.每人限报名一次；2.领票后凭取票码到影院取票；3.观影后请上传影评");
        host = host(new SenticketFilmReviewFragment());
        AdapterView<?> grid = host.findViewById(R.id.gv_film_review_list_ticket);
        // approved(0) counts approved reviews across all films, because 0 turns off the film
        // filter.
        assertEquals(approved(0), grid.getAdapter().getCount());
        // The row is built by the adapter's getView and is not laid out in the grid, so only click
        // listeners the adapter sets on the row itself can fire.
        row(grid, 0).performClick();
        assertEquals("FilmReviewDetailActivity", next(host));
    }

    @Test
    public void resetPasswordTakesTheSmsCodeAndASixToTwelveCharacterPassword() {
        String phone = "13726000001";
        LoginFlow.loginAs(phone);
        // As FindPswActivity.authentication() does before it opens the screen.
        AuthenticationModel sent = fetch(Api.apiPort, "mess_authentication_new_v1", param("sPhone", phone), AuthenticationModel.class);
        Activity reset = open(ResetPswActivity.class, "phone", phone, "MsgCode", sent.getNResult().getMsgcode());
        // Each try is the entered code, the password and the expected toast. A five-character
        // password is rejected before the code is checked. A code with a leading "x" then fails
        // with a valid password, and only the real pair succeeds.
        String[][] tries = {{sms(phone), "abc12", "请输入6-12位密码"}, {"x" + sms(phone), "abc123", "验证码错误或已过期"}, {sms(phone), "abc123", "密码设置成功"}};
        for (String[] t : tries) {
            type(reset, R.id.et_Verification_code, t[0]);
            type(reset, R.id.et_new_psw, t[1]);
            tap(reset, R.id.bt_reset_psw);
            assertEquals(t[2], toast());
        }
        // The backend user record holds the password exactly as typed.
        assertEquals("abc123", user(phone).getString("sPassWord"));
    }

    @Test
    public void firstPasswordIsSetWhenBothEntriesMatch() {
        String phone = "13726000002";
        LoginFlow.loginAs(phone);
        Activity setting = open(UserPswSettingActivity.class);
        type(setting, R.id.et_new_psw, "secret88");
        // The mismatched confirmation comes first. The screen stays open after it, so the second
        // tap lands on the same views.
        for (String confirm : new String[]{"secret89", "secret88"}) {
            type(setting, R.id.et_confirm_new_psw, confirm);
            tap(setting, R.id.bt_new_psw);
        }
        // showedToast is used because two toasts appear; the latest-toast text alone would miss
        // the mismatch message.
        assertTrue(ShadowToast.showedToast("密码前后输入不一致") && ShadowToast.showedToast("密码设置成功") && setting.isFinishing());
        assertEquals("secret88", user(phone).getString("sPassWord"));
    }

    @Test
    public void accountIsCancelledAfterTheSmsCodeAndTheConfirmDialog() {
        String phone = "13726000003";
        LoginFlow.loginAs(phone);
        // Opened only so the end of the test can show that finishing the success screen closes the
        // verification screen but leaves this one running.
        Activity security = open(UserSecuritySettingActivity.class);
        Activity verify = open(ApplyLogoutAccountVerificationActivity.class);
        // The verification screen sends the code as soon as it starts, before anything is tapped.
        assertEquals("验证码已发送", toast());
        type(verify, R.id.et_apply_logout_verification, "x");
        tap(verify, R.id.bt_apply_logout_verification);
        assertEquals("请输入正确验证码", toast());
        type(verify, R.id.et_apply_logout_verification, sms(phone));
        tap(verify, R.id.bt_apply_logout_verification);
        tapDialog(R.id.tv_unbind_logout_ok);
        // The account only changes after the dialog's OK; eStatus then reads 2 on the user record.
        assertEquals(2, user(phone).getIntValue("eStatus"));
        Activity done = AppRun.follow(verify, ApplyLogoutSuccessActivity.class);
        tap(done, R.id.bt_apply_logout_success);
        assertTrue(done.isFinishing() && verify.isFinishing() && !security.isFinishing());
    }

    @Test
    public void helpsAndJoinedGiveawaysAreListed() {
        // The user id comes from the record loginAs returns and is needed by both activity calls
        // below.
        long user = LoginFlow.loginAs("13726000004").getLongValue("iUserID");
        // As HandselInviteHelpActivity starts a help and SendTicketCitySelectActivity signs up for film 102's giveaway.
        fetch(Api.actApiPort, "launchUserHelp", param("iBHelpID", 1, "iUserID", user), JSONObject.class);
        // The sign-up for film 102 in city 1 is what MineSendTicketActiity lists later, with the
        // film name and the chosen city.
        fetch(Api.actApiPort, "setUserSignUp", param("iUserID", user, "iMovieID", 102, "iCityID", 1, "sCityName", "北京"), JSONObject.class);
        Activity helps = open(MineHelpListActivity.class);
        ListView rows = helps.findViewById(R.id.lv_mine_help);
        assertEquals(1, rows.getAdapter().getCount());
        View help = row(rows, 0);
        // A help just started has no helpers yet. The remaining count in the text comes from the
        // backend's help record.
        shows(help, "助力中", "已有0人助力，还需3人");
        help.performClick();
        assertEquals("HandselInviteHelpActivity", next(helps));
        shows(open(MineSendTicketActiity.class), "《江南小城》免费送票", "我的期望城市：北京");
    }

    @Test
    public void reviewScreenshotIsUploadedAndThenShownAsUnderReview() throws IOException {
        long user = LoginFlow.loginAs("13726000006").getLongValue("iUserID");
        grantStorage();
        // With queryFilmReview true, the screen looks up this user's review of film 103. On first
        // open none exists, so it shows the backend's reviewRules normal text.
        Activity upload = open(UploadCommentActivity.class, "iMovieID", 103, "queryFilmReview", true);
        shows(upload, backend.store.getJSONObject("reviewRules").getString("normal"));
        tap(upload, R.id.bt_uploud);
        // Uploading with no picture only toasts; nothing is sent.
        assertEquals("请添加影评截图", toast());
        tap(upload, R.id.iv_uploud_commend);
        // Tapping the image view starts a picker. pick() checks that it is ACTION_GET_CONTENT and
        // answers it with a generated PNG.
        pick(upload, png("review.png", 40, 60));
        tap(upload, R.id.bt_uploud);
        assertEquals("FileUploadSuccessActivity", next(upload));
        assertEquals(103, backend.find("reviews", "iUserID", user).getIntValue("iMovieID"));
        // Reopening with the same extras now finds the pending review and shows the under-review
        // state instead of the rules.
        shows(open(UploadCommentActivity.class, "iMovieID", 103, "queryFilmReview", true), "影评审核中");
    }

    @Test
    public void cinemaScreenShowsTheChosenFilmsSessionsByDate() {
        // Cinema and city ids go in as strings and the film id as an int, matching how this screen
        // reads them.
        Activity cinema = open(FilmSelectActivity.class, "iCinemaID", "11", "iCityID", "1", "movieID", 102);
        shows(cinema, "长安影城", "东城区长安街1号", "江南小城");
        ViewPager days = cinema.findViewById(R.id.vp_film_select);
        // One pager page per date tab, so the two counts must agree.
        assertEquals(((TabLayout) cinema.findViewById(R.id.tl_film_select)).getTabCount(), days.getAdapter().getCount());
        // Child 0 of the pager is taken to be the first date's ListView, and its first row the
        // first session of film 102.
        View session = row((ListView) days.getChildAt(0), 0);
        shows(session, "2号厅", "￥35", "国语2D");
        session.findViewById(R.id.bt_film_session_buy).performClick();
        // loggedOut() left no user, so buying sends the screen to login.
        assertEquals("not logged in", "LoginActivity", next(cinema));
    }

    @Test
    public void movieDetailShowsTheFilmAndItsApprovedReviews() {
        Activity detail = open(MovieDetailNewActivity.class, "movieID", 101);
        // The review total is built from the backend: with, for example, three approved reviews of
        // film 101 the screen must show "全部3".
        shows(detail, "星际归途", "Journey Home", "2026-12-01中国上映", "全部4人", "全部" + approved(101));
        AdapterView<?> reviews = detail.findViewById(R.id.gv_movie_detail_new_review);
        assertEquals(approved(101), reviews.getAdapter().getCount());
        row(reviews, 0).performClick();
        assertEquals("FilmReviewDetailActivity", next(detail));
        tap(detail, R.id.ll_actor_all);
        assertEquals("MovieActorListNewActivity", next(detail));
        // Film 103 has no approved reviews, so the empty state and the upload entry show.
        // Uploading without a login leads to the login screen.
        Activity unreviewed = open(MovieDetailNewActivity.class, "movieID", 103);
        shows(unreviewed, "暂无影评", "上传影评");
        tap(unreviewed, R.id.ll_movie_detail_new_upload_pic);
        assertEquals("not logged in", "LoginActivity", next(unreviewed));
        Activity missing = open(MovieDetailNewActivity.class, "movieID", 999);
        tap(missing, R.id.bt_detail_movie_buy);
        // With no film in the reply, the buy button starts nothing at all.
        assertNull("no film, nothing to buy", shadowOf(missing).getNextStartedActivity());
    }

    @Test
    public void filmSearchListsMatchingFilmsAndKeepsTheWord() {
        Activity search = open(MovieSerchActivity.class);
        EditText word = search.findViewById(R.id.et_movie_search);
        word.setText("江南");
        // Simulates the keyboard's search key; settle gives the search reply time to arrive before
        // the list is read.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.settle(1500);
        ListView found = search.findViewById(R.id.lv_cinima_search_list);
        assertEquals(1, found.getAdapter().getCount());
        View film = row(found, 0);
        shows(film, "江南小城");
        // The word is saved to history once; the list is exact because loggedOut() cleared it.
        assertEquals(Collections.singletonList("江南"), prefs.getSearchHistory());
        film.findViewById(R.id.rl_recommend_film).performClick();
        assertEquals("MovieDetailActivity", next(search));
    }

    @Test
    public void filmReviewListShowsTheFilmsReviewsAndBuys() {
        // get_newMovieInfo returns a different model from get_movieInfo_new, and this screen takes
        // that one as movieInfo.
        MovieInfoModel movie = fetch(Api.apiPort, "get_newMovieInfo", param("movieID", 101), MovieInfoModel.class);
        Activity list = open(MovieFilmReviewListActivity.class, "movieID", 101, "movieInfo", movie.getNResult());
        shows(list, "精彩影评", "星际归途", "128分钟", "购票", "上传影评");
        AdapterView<?> grid = list.findViewById(R.id.gv_film_review_list);
        assertEquals(approved(101), grid.getAdapter().getCount());
        shows(row(grid, 0), "9分");
        tap(list, R.id.previewed_movie_detail_buy);
        assertEquals("CinemaListByMovieActivity", next(list));
    }

    @Test
    public void cropperReturnsASquareCutOfTheImage() throws IOException {
        // The source image is 300×200, so a square cut must be smaller than the 200-pixel side.
        Intent image = intent(FilmReviewCropperActivity.class).setData(Uri.fromFile(png("poster.png", 300, 200)));
        Activity crop = AppRun.start(FilmReviewCropperActivity.class, image);
        // The cropper first shows a dialog whose OK must be tapped before the header's right
        // button returns the cut.
        tapDialog(R.id.tv_crop_ok);
        tap(crop, R.id.ll_head_right);
        assertEquals(0, shadowOf(crop).getResultCode());
        // The result intent's data is a file path; the file is decoded to check the cut's size.
        Bitmap cut = BitmapFactory.decodeFile(shadowOf(crop).getResultIntent().getData().getPath());
        assertTrue(cut.getWidth() + "x" + cut.getHeight(), cut.getWidth() == cut.getHeight() && cut.getWidth() < 200);
    }

    @Test
    public void signUpFormTakesAtMostTwoPicturesAndNoGif() throws IOException {
        grantStorage();
        Activity form = open(WatchGroupFreeEditActivity.class);
        View add = form.findViewById(R.id.iv_group_free_edit_upload);
        ViewGroup shown = form.findViewById(R.id.ll_group_free_edit_uploaded);
        tap(form, R.id.iv_group_free_edit_upload);
        // The first upload tap shows a permission explanation dialog. The taps in the loop do not,
        // and go straight to the picker.
        tapDialog(R.id.tv_permission_request_msg_ok);
        pick(form, png("a.png", 20, 20));
        // Every file is a PNG inside, so the .gif is rejected by its name. The two PNGs fill both
        // slots, which hides the add button until one is deleted.
        for (String name : new String[]{"b.gif", "c.png"}) {
            tap(form, R.id.iv_group_free_edit_upload);
            pick(form, png(name, 20, 20));
        }
        assertTrue(ShadowToast.showedToast("图片格式不正确"));
        assertEquals(2, shown.getChildCount());
        assertEquals(View.GONE, add.getVisibility());
        shown.getChildAt(0).findViewById(R.id.iv_group_free_edit_uploaded_delete_icon).performClick();
        assertEquals(1, shown.getChildCount());
        assertEquals(View.VISIBLE, add.getVisibility());
    }

    /**
     * Reads the code the backend stored for this phone when the screen asked for one.
     */
    private String sms(String phone) {
        return backend.find("smsCodes", "phone", phone).getString("code");
    }

    private JSONObject user(String phone) {
        return backend.find("users", "sPhone", phone);
    }

    /**
     * A review counts when its status is 1. A movieId of 0 counts every film, so approved(0) is
     * the whole approved set.
     */
    private long approved(int movieId) {
        return backend.list("reviews").stream().map(o -> (JSONObject) o)
                .filter(r -> r.getIntValue("status") == 1 && (movieId == 0 || r.getIntValue("iMovieID") == movieId)).count();
    }

    /**
     * Posts type and param as one body to the given port and blocks the test until the listener
     * writes the reply. On error the reply becomes "{}", so the caller gets an empty model rather
     * than an exception.
     */
    private static <T> T fetch(String port, String type, JSONObject param, Class<T> model) {
        String[] reply = new String[1];
        NetUtil.postJson(model, port, param("type", type, "param", param), new IListener<String>() {
            public void onSuccess(String s) {
                reply[0] = s;
            }

            public void onError(Throwable t) {
                reply[0] = "{}";
            }
        });
        // Waits at most 50 rounds of 100 ms, i.e. 5000 ms of settled time.
        for (int i = 0; i < 50 && reply[0] == null; i++) AppRun.settle(100);
        return JSON.parseObject(reply[0], model);
    }

    /**
     * Arguments alternate key and value; an odd count throws at kv[i + 1]. For example, param("a",
     * 1, "b") fails when i is 2.
     */
    private static JSONObject param(Object... kv) {
        JSONObject p = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) p.put((String) kv[i], kv[i + 1]);
        return p;
    }

    private static FragmentActivity host(Fragment fragment) {
        // setup() runs the host through create, start and resume. commitNow attaches the fragment
        // at once, and settle lets the fragment's loads answer before views are read.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppRun.settle(1500);
        return host;
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void pick(Activity screen, File picture) {
        // Takes, and so consumes, the next started intent. The picker must be the most recent
        // unread start, or the action check fails.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /**
     * Writes a blank ARGB bitmap of the given size as PNG into the cache directory. The name alone
     * decides the extension a screen sees.
     */
    private static File png(String name, int w, int h) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Uses a null convertView, so a fresh row is built for every call.
     */
    private static View row(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static void tapDialog(int id) {
        AppRun.click(AppRun.latestDialog().getWindow().getDecorView(), id);
    }

    private static void tap(Activity screen, int id) {
        AppRun.click(screen.getWindow().getDecorView(), id);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static List<String> texts(Activity screen) {
        return AppRun.texts(screen.getWindow().getDecorView());
    }

    private static void shows(Object screen, String... texts) {
        // Accepts either a single view or a whole activity. The failure message lists every text
        // found.
        List<String> shown = screen instanceof View ? AppRun.texts((View) screen) : texts((Activity) screen);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(texts)));
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static <T extends Activity> T open(Class<T> screen, Object... extras) {
        Intent intent = intent(screen);
        // Values are cast to Serializable so the Serializable overload of putExtra is used even
        // for strings and ints. A value that isn't Serializable fails with ClassCastException.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
        return AppRun.start(screen, intent);
    }

    private static String next(Activity from) {
        // Consumes the next started intent and strips the package up to the last dot. Consecutive
        // calls therefore see consecutive starts.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName().replaceAll(".*\\.", "");
    }
}
