/*
 * Walks the film-review screens the way a user does. wall() logs in, opens MainActivity and taps
 * its home tile; each later screen is reached with follow() from the one before. Rows are tapped
 * through adapter-built views. Pictures come from pickImage, which answers the screen's
 * GET_CONTENT request with a generated file. Results are checked against texts, toasts, started
 * intents and records in b, and the tests also edit review records directly to show the screens'
 * pending, refused and approved states.
 */
package com.selroza.review;

import android.Manifest;
import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.*;

import com.alibaba.fastjson.*;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.selroza.MainActivity;
import com.selroza.login.LoginFlow;
import com.selroza.standin.Backend;
import com.selroza.ui.filmReview.*;
import com.selroza.ui.viewModel.MovieInfoModel.MovieInfoModel;
import com.selroza.util.SharedPreferencesHelper;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.List;

import static com.selroza.AppRun.*;
import static com.selroza.R.id.*;
import static com.selroza.lottery.LotteryTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Film reviews: the review wall and its filters, a review, sharing a poster, uploading (alone or for a watch group). */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    /**
     * The backend the screens talk to, from the statically imported AppRun; tests both read and
     * change its records.
     */
    private final Backend b = backend();

    @Before
    public void fresh() throws Exception {
        freshPrefs();
        // Granted here so storage checks pass. The screens still show their own explanation
        // dialog, which the upload tests dismiss.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The wall, reached from the home tile as a logged-in user. */
    private FilmReviewListActivity wall(String phone) {
        LoginFlow.loginAs(phone);
        MainActivity main = start(MainActivity.class, new Intent().putExtra("iMovieID", 0));
        tap(r(main), "影评有礼");
        return follow(main, FilmReviewListActivity.class);
    }

    /** Taps row i of a list or grid (the adapter's view of it, as the list would show it). */
    private static void row(Activity a, int list, int i, int id) {
        AdapterView<?> v = a.findViewById(list);
        View row = v.getAdapter().getView(i, null, v);
        // An id of 0 presses the row itself; any other id presses that child. The row comes from
        // getView, so only listeners the adapter sets can fire.
        press(id == 0 ? row : row.findViewById(id));
    }

    private static int count(Activity a, int list) {
        return ((AdapterView<?>) a.findViewById(list)).getAdapter().getCount();
    }

    /**
     * Sets the first NumberPicker found in the latest dialog and confirms. The value is an option
     * index, e.g. 2 for the second film on the wall and 0 for the first option.
     */
    private static void pickOption(int value) {
        ((NumberPicker) find(dialog(), v -> v instanceof NumberPicker)).setValue(value);
        tap(dialog(), "确定");
    }

    /** The system picker hands back an image file. */
    private static void pickImage(Activity a, String name) throws Exception {
        ShadowActivity.IntentForResult pick;
        do pick = shadowOf(a).getNextStartedActivityForResult();
        while (!Intent.ACTION_GET_CONTENT.equals(pick.intent.getAction()));
        File file = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is always an 8×8 PNG; only the name changes, so "shot.gif" tests the
            // screens' check on the file name.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Gives the screen time to load the picked file before the next assertion.
        settle(2000);
    }

    @Test
    public void wallFiltersByFilmAndScoreAndOpensAReview() {
        FilmReviewListActivity wall = wall("13900000101");
        // The wall starts with the backend's 8 approved reviews; after the approval at the end of
        // the upload test it shows 9.
        assertEquals(8, count(wall, gv_film_review_list));
        assertTrue(texts(r(wall)).contains("上传《星际归途》影评获得观影奖励"));
        // An ad dialog comes first; closing it leaves the rules dialog with exactly its two texts.
        press(dialog().findViewById(iv_ad_dialog_close));
        assertEquals(List.of("活动规则", "查看详细规则"), texts(dialog()));
        // The rules dialog is found among all shown dialogs by its button, because it need not be
        // the latest. Pressing it marks the rules as read in preferences.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(tv_film_review_guard_known) != null) press(d.findViewById(tv_film_review_guard_known));
        assertTrue(SharedPreferencesHelper.getInstance().isFilmReviewRoulRead());
        press(wall.findViewById(ll_film_review_name));
        pickOption(2);
        assertEquals(List.of("江南小城", 1), List.of(text(wall, tv_film_review_name), count(wall, gv_film_review_list)));
        // The score filters apply on top of the film filter: 4 stars leaves one review, 5 stars
        // leaves none and shows the empty view.
        tap(r(wall), "4星(8分)");
        assertEquals(1, count(wall, gv_film_review_list));
        tap(r(wall), "5星(10分)");
        assertEquals(View.VISIBLE, wall.findViewById(ll_empty).getVisibility());
        press(wall.findViewById(ll_film_review_name));
        pickOption(0);
        assertEquals(2, count(wall, gv_film_review_list));
        row(wall, gv_film_review_list, 0, 0);
        FilmReviewDetailActivity detail = follow(wall, FilmReviewDetailActivity.class);
        assertTrue(texts(r(detail)).toString(), texts(r(detail)).containsAll(List.of("星际归途", "138****9006", "10分", "购票", "晒我的影评")));
        press(detail.findViewById(tv_film_detail_buy));
        assertEquals(101, shadowOf(detail).getNextStartedActivity().getIntExtra("movieID", 0));
        press(detail.findViewById(tv_film_review_share));
        Intent upload = shadowOf(detail).getNextStartedActivity();
        // Sharing from a review leads to the upload screen for the same film with source 3.
        assertEquals(List.of("FilmReviewUploadActivity", 101, 3), List.of(upload.getComponent().getShortClassName().replaceAll(".*\\.", ""), upload.getIntExtra("iMovieID", 0), upload.getIntExtra("source", 0)));
        // Read once: the next visit shows the ad and no rules.
        FilmReviewListActivity again = start(FilmReviewListActivity.class, null);
        press(dialog().findViewById(iv_ad_dialog_close));
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void sharesAPosterOfUpToSixChosenReviews() {
        FilmReviewListActivity wall = wall("13900000102");
        press(wall.findViewById(ll_film_review_list_share));
        FilmReviewFilmSelectActivity films = follow(wall, FilmReviewFilmSelectActivity.class);
        assertEquals(2, count(films, lv_review_film_select));
        row(films, lv_review_film_select, 0, tv_review_share);
        FilmReviewShareSelectActivity pick = follow(films, FilmReviewShareSelectActivity.class);
        assertEquals(7, count(pick, gv_film_review_share_list));
        // All seven rows are tapped, but selection stops at six.
        for (int i = 0; i < 7; i++) row(pick, gv_film_review_share_list, i, rl_film_review_share_view);
        assertTrue(texts(r(pick)).contains("已选择6/6"));
        row(pick, gv_film_review_share_list, 1, rl_film_review_share_view);
        AdapterView<?> grid = pick.findViewById(gv_film_review_share_list);
        // Rows 0–5 were numbered 1–6 in tap order. Unselecting row 1 moves row 2 from 3 down to 2,
        // and the counter reads 5/6.
        assertEquals("2", texts(grid.getAdapter().getView(2, null, grid).findViewById(iv_film_review_share_check)).get(0));
        assertTrue(texts(r(pick)).contains("已选择5/6"));
        press(pick.findViewById(bt_film_review_share));
        FilmReviewShareActivity poster = follow(pick, FilmReviewShareActivity.class);
        assertEquals(List.of("星际归途", "科幻"), List.of(text(poster, tv_film_review_share_filname), text(poster, tv_film_review_share_type)));
        // The poster lists exactly the five reviews still selected.
        assertEquals(5, ((android.view.ViewGroup) poster.findViewById(ll_film_review_share_list)).getChildCount());
        press(poster.findViewById(ll_film_review_pic_save));
        assertTrue(toast(), toast().matches("图片\"分享海报\\d+\"已保存到相册"));
    }

    @Test
    public void uploadsAReviewThatWaitsForApproval() throws Exception {
        FilmReviewListActivity wall = wall("13900000103");
        JSONObject user = b.find("users", "sPhone", "13900000103");
        press(wall.findViewById(bt_film_review));
        FilmReviewUploadSelectActivity films = follow(wall, FilmReviewUploadSelectActivity.class);
        row(films, gv_film_review_select_list, 0, 0);
        FilmReviewUploadActivity up = follow(films, FilmReviewUploadActivity.class);
        assertTrue(texts(r(up)).toString(), texts(r(up)).containsAll(List.of("星际归途", "*需上传1个平台")));
        // The checks run in order: score first, then picture.
        press(up.findViewById(bt_uploud));
        assertEquals("请选择评分", toast());
        ((SimpleRatingBar) up.findViewById(sb_review_upload)).setRating(3.5f);
        assertTrue(texts(r(up)).containsAll(List.of("7分", "较好，很值哦")));
        press(up.findViewById(bt_uploud));
        assertEquals("请添加影评", toast());
        row(up, gv_film_review_pic, 0, iv_upload_review_item_pic);
        press(dialog().findViewById(tv_permission_request_msg_ok));
        // A .gif name is refused with a toast and the slot stays empty, so slot 0 is tapped again
        // for the PNG.
        pickImage(up, "shot.gif");
        assertEquals("图片格式不正确", toast());
        row(up, gv_film_review_pic, 0, iv_upload_review_item_pic);
        pickImage(up, "shot.png");
        press(up.findViewById(bt_uploud));
        assertTrue(texts(r(follow(up, FilmReviewUploadSuccessActivity.class))).contains("也可在【我的-我参与的活动】中查看"));
        JSONObject review = b.find("reviews", "iUserID", user.getString("iUserID"));
        // The new review waits at status 0 with score 7, and its one image has source 1.
        assertEquals(List.of(0, 7, 1), List.of(review.getIntValue("status"), review.getIntValue("score"), review.getJSONArray("commentImage").getJSONObject(0).getIntValue("source")));
        assertTrue(review.toString(), review.getJSONArray("commentImage").getJSONObject(0).getString("image").endsWith("shot.png"));

        // Source 3 with empty Id and outerOrderId opens the user's own review of film 101, not a
        // blank form.
        Intent mine = new Intent().putExtra("iMovieID", 101).putExtra("source", 3).putExtra("Id", "").putExtra("outerOrderId", "");
        FilmReviewUploadActivity pending = start(FilmReviewUploadActivity.class, mine);
        assertTrue(texts(r(pending)).containsAll(List.of("我的影评", "重新上传", "*点击图片可重新上传")));
        assertFalse(pending.findViewById(bt_uploud).isClickable());
        // The operator turns it down, then approves it.
        review.fluentPut("status", 2).put("reason", "截图不清晰");
        assertTrue(texts(r(start(FilmReviewUploadActivity.class, mine))).contains("截图不清晰"));
        review.put("status", 1);
        assertEquals(View.GONE, start(FilmReviewUploadActivity.class, mine).findViewById(bt_uploud).getVisibility());
        assertEquals(9, count(start(FilmReviewListActivity.class, null), gv_film_review_list));
    }

    @Test
    public void watchGroupMembersEachUploadAScreenshot() throws Exception {
        LoginFlow.loginAs("13900000104");
        JSONObject user = b.find("users", "sPhone", "13900000104");
        // Signed up for the free watch group with one companion.
        String order = post(b, "setWatchingCinemaCreateInfo", JSON.parseObject("{iUserID:" + user.get("iUserID") + ",Id:'2',iWatchingCinemaID:'12',userName:'张三',sPhone:'13900000104',"
                + "payNum:2,payType:3,payPrice:0,sCustomFieldValue:{textarea:[{title:'报名理由',text:'喜欢'}]}}")).getJSONObject("nResult").getString("outerOrderId");
        Intent intent = new Intent().putExtra("iMovieID", 102).putExtra("source", 2).putExtra("fromMovieDetail", true).putExtra("Id", "2").putExtra("outerOrderId", order);
        FilmReviewUploadMovieGroupActivity up = start(FilmReviewUploadMovieGroupActivity.class, intent);
        assertTrue(texts(r(up)).containsAll(List.of("江南小城", "报名人", "同行人1")));
        ((SimpleRatingBar) up.findViewById(sb_review_upload)).setRating(4);
        row(up, gv_film_review_pic, 0, iv_upload_review_item_pic);
        press(dialog().findViewById(tv_permission_request_msg_ok));
        pickImage(up, "me.png");
        // Upload stays unclickable until every member has a picture.
        assertFalse(up.findViewById(bt_uploud).isClickable());
        tap(r(up), "同行人1");
        // With the companion selected, the picture goes into slot 1.
        row(up, gv_film_review_pic, 1, iv_upload_review_item_pic);
        pickImage(up, "friend.png");
        assertTrue(up.findViewById(bt_uploud).isClickable());
        press(up.findViewById(bt_uploud));
        FilmReviewUploadSuccessActivity done = follow(up, FilmReviewUploadSuccessActivity.class);
        assertTrue(texts(r(done)).contains("也可在【我的-我参与的活动-观影团订单】中查看"));
        JSONObject review = b.find("reviews", "iUserID", user.getString("iUserID"));
        assertEquals(List.of(2, 8, order, "《江南小城》免费观影团"), List.of(review.getIntValue("source"), review.getIntValue("score"), review.getString("outerOrderId"), review.getString("sActName")));
        // Each image carries its member's groupNum, in member order.
        assertEquals("[1, 2]", review.getJSONArray("commentImage").stream().map(o -> ((JSONObject) o).getIntValue("groupNum")).collect(java.util.stream.Collectors.toList()).toString());
        press(done.findViewById(bt_film_review_uploud_success_others));
        // Choosing option 0 starts the next upload with the same source, group Id and order.
        pickOption(0);
        Intent next = shadowOf(done).getNextStartedActivity();
        assertEquals(List.of(2, "2", order), List.of(next.getIntExtra("source", 0), next.getStringExtra("Id"), next.getStringExtra("outerOrderId")));
    }

    /** Other versions: one film's reviews (started with the film MovieDetailActivity loads), and the screenshot cropper. */
    @Test
    public void filmReviewListAndCropper() throws Exception {
        LoginFlow.loginAs("13900000105");
        // The reply is converted to the same model MovieDetailActivity loads and passed as the
        // movieInfo extra.
        MovieInfoModel info = post(b, "get_newMovieInfo", JSON.parseObject("{movieID:102,cityID:1}")).toJavaObject(MovieInfoModel.class);
        MovieFilmReviewListActivity list = start(MovieFilmReviewListActivity.class, new Intent().putExtra("movieID", 102).putExtra("movieInfo", info.getNResult()));
        assertTrue(texts(r(list)).toString(), texts(r(list)).containsAll(List.of("精彩影评", "江南小城", "购票", "上传影评")));
        assertEquals(1, count(list, gv_film_review_list));
        row(list, gv_film_review_list, 0, 0);
        // Film 102 has one approved review; its row opens the detail with id 2.
        assertEquals(2, follow(list, FilmReviewDetailActivity.class).getIntent().getIntExtra("id", 0));

        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FilmReviewCropperActivity crop = start(FilmReviewCropperActivity.class, new Intent().setData(Uri.fromFile(shot)));
        press(dialog().findViewById(tv_crop_ok));
        press(crop.findViewById(ll_head_right));
        // Lets the cropped file be written before the result is read; the check is only that the
        // returned file is not empty.
        settle(1500);
        assertTrue(crop.isFinishing());
        assertTrue(new File(shadowOf(crop).getResultIntent().getData().getPath()).length() > 0);
    }
}
