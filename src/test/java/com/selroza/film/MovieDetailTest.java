/*
 * Opens a film's detail page from the first now-showing row and checks what it shows and which
 * screens its controls start. detail() goes through FilmRun.filmTab, clicks the first row's card
 * and follows the started MovieDetailActivity, so most tests reach the page the way a user does.
 * The last test starts the page directly with an id the backend lacks. Subscreens are reached with
 * AppRun.follow and read whole with FilmRun.all, and FilmRun.reset clears state after each test.
 */
package com.selroza.film;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.previewlibrary.GPreviewActivity;
import com.selroza.AppRun;
import com.selroza.MainActivity;
import com.selroza.R;
import com.selroza.ui.cinima.CinemaListByMovieActivity;
import com.selroza.ui.film.MovieActorListNewActivity;
import com.selroza.ui.film.MovieDetailActivity;
import com.selroza.ui.film.MovieDetailInfoNewActivity;
import com.selroza.ui.film.MovieDetailStagePhotoActivity;
import com.selroza.ui.home.PreviewedMovieDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A film's detail page, reached from the now-showing list, and the pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailTest {

    @After
    public void leaveNoProcessState() throws Exception {
        FilmRun.reset();
    }

    /**
     * Row 0 holds the film whose buy intent later carries movieID 101.
     */
    private static MovieDetailActivity detail() throws Exception {
        MainActivity main = FilmRun.filmTab();
        ViewGroup rows = main.findViewById(R.id.ll_hotShow_film_list);
        AppRun.click(rows.getChildAt(0), R.id.rl_recommend_film);
        return AppRun.follow(main, MovieDetailActivity.class);
    }

    @Test
    public void detailShowsTheFilmAndOpensBuyInfoCastAndTrailer() throws Exception {
        MovieDetailActivity detail = detail();
        View root = detail.getWindow().getDecorView();
        // The whole page text in view order: titles, genre, release line, runtime, tags, the
        // end-credits note, the synopsis with its expand label, the cast strip, then the trailer
        // and stills tabs.
        assertTrue(FilmRun.all(root).startsWith("[星际归途, Journey Home, 科幻, 2026-12-01中国大陆上映, 128分钟, IMAX, 3D, 片尾有1个彩蛋, "
                + "一支远航舰队在失去联络二十年后踏上归途，途中发现家园早已改变。, 展开, 演职人员, 全部4人, 王导, 导演, 李明, 饰 林舟, 张华, 饰 苏晴, 刘编, 编剧, "
                + "预告片, 剧照, 全部2个, 正式预告"));
        // Expanding the synopsis switches the label and lifts the line limit to Integer.MAX_VALUE,
        // which means no limit.
        AppRun.click(root, R.id.ll_movie_detail_info_open);
        assertEquals("收起", ((TextView) detail.findViewById(R.id.tv_movie_detail_info_open)).getText().toString());
        assertEquals(Integer.MAX_VALUE, ((TextView) detail.findViewById(R.id.tv_movie_detail_info_new)).getMaxLines());
        AppRun.click(root, R.id.bt_detail_movie_buy);
        Intent buy = FilmRun.next(detail, CinemaListByMovieActivity.class);
        assertEquals(101, buy.getIntExtra("movieID", 0));
        assertEquals("星际归途", buy.getStringExtra("movieName"));
        // The trailer row's extra "desc" is a string, and for the first trailer it is "0".
        FilmRun.tap(((ViewGroup) detail.findViewById(R.id.ll_movie_detail_previewed_movie)).getChildAt(0));
        assertEquals("0", FilmRun.next(detail, PreviewedMovieDetailActivity.class).getStringExtra("desc"));

        AppRun.click(root, R.id.rl_movie_detail_new_info);
        Activity info = AppRun.follow(detail, MovieDetailInfoNewActivity.class);
        assertEquals("[星际归途, 片名, 星际归途, 英文名, Journey Home, 类型, 科幻, 标签, IMAX, 3D, 语言, 国语, 片长, 128分钟, 制片地区, 中国, "
                + "上映时间, 2026-12-01, 首映地区, 中国大陆]", FilmRun.all(info.getWindow().getDecorView()));

        AppRun.click(root, R.id.ll_actor_all);
        Activity cast = AppRun.follow(detail, MovieActorListNewActivity.class);
        FilmRun.assertBlackBack(cast, R.id.iv_head_back);
        ViewGroup groups = cast.findViewById(R.id.ll_movie_actor_list_new);
        // Each group shows a header with its count; the director and actor groups start open and
        // the writer group starts folded, so the text stops at its header.
        String folded = "[导演  (1), 王导, Wang Dao, 导演, 演员  (2), 李明, Li Ming, 饰 林舟, 张华, Zhang Hua, 饰 苏晴, 编剧  (1)";
        assertEquals(folded + "]", FilmRun.all(groups));
        // Child 2 is the writer header, and tapping it opens the group and appends its one member.
        AppRun.click(groups.getChildAt(2), R.id.rl_movie_actor_list_new_item);
        assertEquals(folded + ", 刘编, Liu Bian, 编剧]", FilmRun.all(groups));
        // Tapping the director header folds that group, so the actors' header now follows it
        // directly.
        AppRun.click(groups.getChildAt(0), R.id.rl_movie_actor_list_new_item);
        assertTrue(FilmRun.all(groups).startsWith("[导演  (1), 演员  (2)"));
    }

    @Test
    public void stillsOpenAGridByKindAndAFullScreenViewer() throws Exception {
        MovieDetailActivity detail = detail();
        View root = detail.getWindow().getDecorView();
        // The stills tab swaps the count line to the number of stills, two.
        AppRun.click(root, R.id.ll_movie_detail_new_pics_tab);
        assertEquals("全部2张", ((TextView) detail.findViewById(R.id.tv_movie_detail_new_pics_count)).getText().toString());
        AppRun.click(root, R.id.ll_movie_detail_new_pics);
        Activity stills = AppRun.follow(detail, MovieDetailStagePhotoActivity.class);
        GridView grid = stills.findViewById(R.id.gv_movie_detail_new_stage_photo);
        assertEquals(2, grid.getAdapter().getCount());
        // The poster filter narrows the grid from 2 items to 1, so the viewer opened from item 0
        // counts "1/1".
        AppRun.click(stills.getWindow().getDecorView(), R.id.ll_movie_detail_stage_photo_poster);
        assertEquals(1, grid.getAdapter().getCount());
        FilmRun.tap(grid.getAdapter().getView(0, null, grid));
        Activity viewer = AppRun.follow(stills, GPreviewActivity.class);
        assertTrue(FilmRun.all(viewer.getWindow().getDecorView()).contains("1/1"));
    }

    @Test
    public void anUnknownFilmShowsTheServersReason() {
        // Called only for its effect before the screen starts; the return value is unused.
        AppRun.backend();
        // No film has id 999, so the page's load fails and the server's message is shown as a
        // toast.
        AppRun.start(MovieDetailActivity.class, new Intent().putExtra("movieID", 999));
        assertEquals("影片不存在", ShadowToast.getTextOfLatestToast());
    }
}
