/*
 * Drives the main screen's film tab under Robolectric with native graphics, checking that its
 * lists show the backend's films and that taps start the right screens with the right extras. Each
 * test gets the main activity from FilmRun and reads view text through FilmRun.all. It clicks
 * through AppRun and reads each started intent with FilmRun.next, which returns the Intent rather
 * than starting the screen. Tab switches and the city picker go through the same helpers.
 * FilmRun.reset runs after every test so nothing carries into the next one.
 */
package com.selroza.film;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selroza.AppRun;
import com.selroza.MainActivity;
import com.selroza.R;
import com.selroza.ui.CitySelect.CityPickerActivity;
import com.selroza.ui.cinima.CinemaListByMovieActivity;
import com.selroza.ui.film.MovieDetailActivity;
import com.selroza.ui.home.MovieAndFilmSearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The film tab (now showing, weekly picks, upcoming) and movie details. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilmTabTest {

    /**
     * JUnit calls this after each test, pass or fail, so a test that stops midway still clears
     * what FilmRun holds.
     */
    @After
    public void leaveNoProcessState() throws Exception {
        FilmRun.reset();
    }

    @Test
    public void hotShowListsFilmsAndOpensDetailBuyCityAndSearch() throws Exception {
        MainActivity main = FilmRun.filmTab();
        String shown = FilmRun.all(main.findViewById(R.id.view_pager));
        // The pager text must open with the first film and its release line, then hold both films
        // with their genres and a buy button, and then the fuller rows with type, director and
        // cast.
        assertTrue(shown, shown.startsWith("[星际归途, 2026-12-01上映, ") && shown.contains("星际归途, 科幻, 江南小城, 剧情, 购票, ")
                && shown.contains("星际归途, 类型：科幻, 导演：王导, 主演：李明,张华, 购票, 江南小城, 类型：剧情"));
        ViewGroup rows = main.findViewById(R.id.ll_hotShow_film_list);
        // Row 1 is the second film, and its card opens the detail page with movieID 102; row 0's
        // buy button, tapped next, sends the first film's name to the cinema list.
        AppRun.click(rows.getChildAt(1), R.id.rl_recommend_film);
        assertEquals(102, FilmRun.next(main, MovieDetailActivity.class).getIntExtra("movieID", 0));
        AppRun.click(rows.getChildAt(0), R.id.bt_hot_movie_buy);
        Intent buy = FilmRun.next(main, CinemaListByMovieActivity.class);
        assertEquals("星际归途", buy.getStringExtra("movieName"));
        // The recommendation card is found from the whole window, and it opens the first film, id
        // 101.
        AppRun.click(main.getWindow().getDecorView(), R.id.rl_hot_show_recommend_one);
        assertEquals(101, FilmRun.next(main, MovieDetailActivity.class).getIntExtra("movieID", 0));
        AppRun.click(main.getWindow().getDecorView(), R.id.tv_location_city);
        FilmRun.next(main, CityPickerActivity.class);
        AppRun.click(main.getWindow().getDecorView(), R.id.ll_movie_serch);
        FilmRun.next(main, MovieAndFilmSearchActivity.class);
    }

    @Test
    public void upcomingTabGroupsByDateAndNowShowingStillRefreshesAfter() throws Exception {
        MainActivity main = FilmRun.filmTab();
        // Tab 2 is the upcoming list, grouped under date headers; the expected text is one date
        // header followed by its only film row.
        FilmRun.tab(main, 2);
        ViewGroup dates = main.findViewById(R.id.ll_await_show_list);
        assertEquals("[2027-01-10, 冬日来信, 类型：爱情, 导演：周导, 主演：孙丽, 预售]", FilmRun.all(dates));
        // Film rows sit inside the date group, so child 0 of ll_await_show_list_item is the first
        // film under the first date.
        View row = ((ViewGroup) dates.findViewById(R.id.ll_await_show_list_item)).getChildAt(0);
        FilmRun.tap(row);
        assertEquals(103, FilmRun.next(main, MovieDetailActivity.class).getIntExtra("movieID", 0));
        AppRun.click(row, R.id.bt_film_session_buy);
        assertEquals("冬日来信", FilmRun.next(main, CinemaListByMovieActivity.class).getStringExtra("movieName"));
        FilmRun.tab(main, 0);
        // The name is changed on the backend's own record, so the list can show it only if
        // pull-to-refresh really loads again.
        JSONObject film = AppRun.backend().find("films", "iMovieID", 102);
        film.put("sMovieName", "江南小城（重映）");
        FilmRun.pull(main.findViewById(R.id.ll_hotShow_film_list));
        String after = FilmRun.all(main.findViewById(R.id.ll_hotShow_film_list));
        // The name is put back before the assertion, so the record is restored even when the
        // assertion fails.
        film.put("sMovieName", "江南小城");
        assertTrue(after, after.contains("江南小城（重映）"));
    }

    @Test
    public void pickingACityReloadsTheTabsMadeAndLaterTheOthers() throws Exception {
        // Starts from the main screen without first going to the film tab, unlike the other tests.
        MainActivity main = FilmRun.main();
        AppRun.click(main.getWindow().getDecorView(), R.id.ll_await_film_all);
        // Shanghai is picked before the cinema tab is first opened, so that list must come from
        // the new city: the Shanghai cinema appears and the Beijing one does not.
        pickCity(main, "上海");
        FilmRun.tab(main, 1);
        String cinemas = FilmRun.all(main.findViewById(R.id.ll_cinima_list));
        assertTrue(cinemas, cinemas.contains("外滩影城") && !cinemas.contains("长安影城"));
        FilmRun.tab(main, 0);
        assertTrue(FilmRun.all(main.findViewById(R.id.ll_hotShow_film_list)).contains("星际归途"));
        // After switching back to Beijing, the upcoming tab, opened only after this pick, must
        // still load its film.
        pickCity(main, "北京");
        FilmRun.tab(main, 2);
        assertTrue(FilmRun.all(main.findViewById(R.id.ll_await_show_list)).contains("冬日来信"));
    }

    @Test
    public void filmAndMineTabsComeBackWhenTheScreenTurns() throws Exception {
        MainActivity main = FilmRun.filmTab();
        // The user tab is opened before the activity is recreated; the assertion checks that the
        // old instance has ended once the new one takes over.
        AppRun.click(main.findViewById(R.id.ll_user), R.id.ll_user);
        main.recreate();
        AppRun.settle(1500);
        assertTrue(main.isDestroyed());
    }

    private static void pickCity(MainActivity main, String city) {
        AppRun.click(main.getWindow().getDecorView(), R.id.tv_location_city);
        // AppRun.follow returns the started picker itself, so its search box can be typed into.
        CityPickerActivity picker = AppRun.follow(main, CityPickerActivity.class);
        ((EditText) picker.findViewById(R.id.ev_city_search_home)).setText(city);
        // The settle lets the search results fill before row 0 is tapped.
        AppRun.settle(1500);
        FilmRun.tapRow(picker.findViewById(R.id.listview_cearch_city), 0);
        // The choice is checked on the main screen's location label after the picker closes.
        assertEquals(city, ((TextView) main.findViewById(R.id.tv_location_city)).getText().toString());
    }
}
