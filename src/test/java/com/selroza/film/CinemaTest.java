/*
 * Checks the film tab's cinema list, one activity's own cinema list, the cinema detail page and
 * the map page on Robolectric, with FilmRun doing the launching, tapping and waiting. Each test
 * builds its process state through FilmRun and clears it in the @After hook, so singletons and
 * statics set by one test do not leak into the next. Rows are compared as joined text against the
 * two seeded cinemas, CHANGAN and HAIDIAN. Started screens are read from shadow intents rather
 * than by launching them, except the map page, which is started from the intent the detail page
 * produced.
 */
package com.selroza.film;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.selroza.AppRun;
import com.selroza.MainActivity;
import com.selroza.R;
import com.selroza.ui.CitySelect.CityPickerActivity;
import com.selroza.ui.cinima.CinemaListByActitvity;
import com.selroza.ui.cinima.CinimaInfoActivity;
import com.selroza.ui.cinima.MapWebActivity;
import com.selroza.ui.film.CinameFilmSelectActivity;
import com.selroza.ui.home.MovieAndFilmSearchActivity;
import com.selroza.ui.viewModel.CinimaListModel.CinemaBrand;
import com.selroza.util.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cinema lists (the film tab's, one activity's), cinema details and the map page. */
@RunWith(RobolectricTestRunner.class)
public class CinemaTest {

    /**
     * Runs even when a test fails, so a half-finished launch still leaves no singletons behind.
     */
    @After
    public void leaveNoProcessState() throws Exception {
        FilmRun.reset();
    }

    /**
     * The joined texts of the two seeded cinema rows, as FilmRun.all prints them: name, address,
     * labels, price and suffix.
     */
    private static final String CHANGAN = "长安影城, 东城区长安街1号, 可退票, 可改签, 35元, 起", HAIDIAN = "海淀星光影院, 海淀区中关村大街8号, IMAX厅, 可改签, 60元, 起";

    private static String button(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void withoutLocationTheTabSortsByPriceAndFiltersByAreaBrandAndRefund() throws Exception {
        MainActivity main = FilmRun.filmTab();
        FilmRun.tab(main, 1);
        View root = main.getWindow().getDecorView(), list = main.findViewById(R.id.ll_cinima_list);
        // With no location, the list keeps Changan before Haidian. Choosing price row 1 relabels
        // the sort button "价格最低".
        assertEquals("[" + CHANGAN + ", " + HAIDIAN + "]", FilmRun.all(list));
        AppRun.click(root, R.id.btn_price);
        FilmRun.tapRow(main.findViewById(R.id.lv_cinima_price_list), 1);
        assertTrue(AppRun.latestDialog().isShowing());
        assertEquals("价格最低", button(main, R.id.btn_price));

        AppRun.click(root, R.id.btn_area);
        ListView areas = main.findViewById(R.id.lv_cinima_area_list);
        // Each area shows its cinema count in brackets. Row 2 keeps only Haidian, and row 0
        // restores the whole city.
        assertEquals("[全城, 东城区（1）, 海淀区（1）]", FilmRun.all(areas));
        FilmRun.tapRow(areas, 2);
        assertEquals("[" + HAIDIAN + "]", FilmRun.all(list));
        FilmRun.tapRow(areas, 0);

        AppRun.click(root, R.id.btn_filter);
        GridView brands = main.findViewById(R.id.gv_cinema_line);
        // Tapping brand row 2 twice deselects it and leaves item 0 selected. A third tap selects
        // it again, and the filter keeps only Haidian.
        FilmRun.tapRow(brands, 2);
        FilmRun.tapRow(brands, 2);
        assertTrue(((CinemaBrand) brands.getAdapter().getItem(0)).isSelected());
        FilmRun.tapRow(brands, 2);
        AppRun.click(root, R.id.bt_filter_ok);
        assertEquals("[" + HAIDIAN + "]", FilmRun.all(list));
        AppRun.click(root, R.id.btn_filter);
        // Returning from the filter panel and confirming again leaves the empty view; resetting
        // the filter brings both cinemas back.
        AppRun.click(root, R.id.ll_filter_return);
        AppRun.click(root, R.id.bt_filter_ok);
        assertEquals("[暂无数据]", FilmRun.all(main.findViewById(R.id.ll_empty)));
        AppRun.click(root, R.id.btn_filter);
        AppRun.click(root, R.id.bt_filter_reset);
        AppRun.click(root, R.id.bt_filter_ok);
        assertEquals("[" + CHANGAN + ", " + HAIDIAN + "]", FilmRun.all(list));

        AppRun.click(((ViewGroup) list).getChildAt(0), R.id.ll_cinima_item);
        Intent cinema = FilmRun.next(main, CinameFilmSelectActivity.class);
        // A row tap opens the film selection for cinema 11 in city 1. With no movie chosen,
        // movieID is 0.
        assertEquals("11", cinema.getStringExtra("iCinemaID"));
        assertEquals("1", cinema.getStringExtra("iCityID"));
        assertEquals(0, cinema.getIntExtra("movieID", -1));
    }

    @Test
    public void aLocatedDeviceSortsByDistanceFromWhereItIs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants location permission and fakes a GPS fix near Haidian. The fix must be in place
        // before fresh() and launch() so the app reads it on start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.98);
        here.setLongitude(116.31);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        FilmRun.fresh();
        // The saved location is deliberately elsewhere. The latitude check below shows the device
        // fix replaced it.
        SharedPreferencesHelper.getInstance().saveLocation(39.90, 116.40, "北京");
        MainActivity main = FilmRun.launch();
        AppRun.click(main.findViewById(R.id.ll_deal), R.id.ll_deal);
        FilmRun.tab(main, 1);
        View list = main.findViewById(R.id.ll_cinima_list);
        // Sorted by distance from the fix, Haidian comes first at 0.6 km and Changan second at
        // 10.9 km.
        assertEquals("[" + HAIDIAN + ", 0.6km, " + CHANGAN + ", 10.9km]", FilmRun.all(list));
        assertEquals("39.98", SharedPreferencesHelper.getInstance().getLocationLatitude());
        AppRun.click(main.getWindow().getDecorView(), R.id.btn_price);
        FilmRun.tapRow(main.findViewById(R.id.lv_cinima_price_list), 0);
        // Price row 0 puts Changan first again although it is farther, showing the price sort
        // overrides distance.
        assertEquals("[" + CHANGAN + ", 10.9km, " + HAIDIAN + ", 0.6km]", FilmRun.all(list));
    }

    @Test
    public void anActivityListsOnlyItsCinemasAndTipsToLocate() throws Exception {
        MainActivity main = FilmRun.main();
        ViewGroup tiles = main.findViewById(R.id.ll_home_activity);
        // The last home tile opens the activity's cinema list.
        FilmRun.tap(tiles.getChildAt(tiles.getChildCount() - 1));
        CinemaListByActitvity act = AppRun.follow(main, CinemaListByActitvity.class);
        View root = act.getWindow().getDecorView();
        assertEquals("活动影院", button(act, R.id.tv_title));
        FilmRun.assertBlackBack(act, R.id.iv_head_back);
        ViewGroup list = act.findViewById(R.id.ll_cinima_list);
        // Only the activity's cinema is listed, with an extra 活动特惠 label before the refund label,
        // drawn in its own colour.
        assertEquals("[" + CHANGAN.replace(", 可退票", ", 活动特惠, 可退票") + "]", FilmRun.all(list));
        assertEquals(0xFFFF4F6A, ((TextView) ((ViewGroup) list.findViewById(R.id.labels)).getChildAt(0)).getCurrentTextColor());
        AppRun.click(root, R.id.btn_area);
        assertEquals("[全城, 东城区（1）]", FilmRun.all(act.findViewById(R.id.lv_cinima_area_list)));
        View tip = act.findViewById(R.id.rl_cinima_location_tip);
        // Without a location, the page shows the locate tip; closing it hides it.
        assertEquals(View.VISIBLE, tip.getVisibility());
        AppRun.click(root, R.id.tv_cinima_location_pop_close);
        assertEquals(View.GONE, tip.getVisibility());
        AppRun.click(root, R.id.tv_location_city);
        FilmRun.next(act, CityPickerActivity.class);
        AppRun.click(root, R.id.ll_movie_serch);
        FilmRun.next(act, MovieAndFilmSearchActivity.class);

        // An unknown activity id is refused with a toast.
        AppRun.start(CinemaListByActitvity.class, new Intent().putExtra("activityId", "99"));
        assertEquals("活动不存在或已结束", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cinemaInfoCallsAndOpensTheMapWhichHandsOffToAMapApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.backend();
        CinimaInfoActivity info = AppRun.start(CinimaInfoActivity.class, new Intent().putExtra("iCinemaID", "11"));
        View root = info.getWindow().getDecorView();
        FilmRun.assertBlackBack(info, R.id.iv_head_back);
        assertEquals("[影院详情, 长安影城, 东城区长安街1号, 010-12345678, 影院服务, 停车, 地下停车场，凭票免费停车2小时, 3D眼镜, 免押金提供, 影院介绍, "
                + "长安街旁的老牌影城，6个影厅。, 温馨提示, 请提前15分钟到场取票]", FilmRun.all(root));
        // The call row dials the cinema's number through a tel: intent. The location row opens the
        // map page, handing over coordinates as string extras.
        AppRun.click(root, R.id.rl_cinima_info_call);
        assertEquals("tel:010-12345678", shadowOf(app).getNextStartedActivity().getDataString());
        AppRun.click(root, R.id.rl_cinema_info_poi);
        Intent toMap = shadowOf(app).getNextStartedActivity();
        assertEquals("39.9087", toMap.getStringExtra("latitude"));

        MapWebActivity map = AppRun.start(MapWebActivity.class, toMap);
        FilmRun.assertBlackBack(map, R.id.iv_head_back);
        // The map page loads a local map.html with longitude, latitude, the %u-escaped name and
        // address, and the phone number.
        assertTrue(shadowOf((WebView) map.findViewById(R.id.wv_map)).getLastLoadedUrl()
                .endsWith("map.html?lon=116.3975&lat=39.9087&cinamaname=%u957F%u5B89%u5F71%u57CE&cinemaaddress=%u4E1C%u57CE%u533A%u957F%u5B89%u88571%u53F7&phone=010-12345678"));
        AppRun.click(map.getWindow().getDecorView(), R.id.tv_map_cinema_go);
        View sheet = AppRun.latestDialog().getWindow().getDecorView();
        // Without the map app installed, the sheet only shows the install toast. Registering a
        // launcher entry for its package makes the next tap start a navigation URI instead.
        AppRun.click(sheet, R.id.tv_gaode_map);
        assertEquals("请先下载安装高德地图", ShadowToast.getTextOfLatestToast());
        ResolveInfo gaode = new ResolveInfo();
        gaode.activityInfo = new ActivityInfo();
        gaode.activityInfo.packageName = "com.autonavi.minimap";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), gaode);
        AppRun.click(sheet, R.id.tv_gaode_map);
        assertTrue(shadowOf(map).getNextStartedActivity().getDataString().startsWith("androidamap://navi?sourceApplication=DemoTickets&poiname=长安影城&lat=39.9087&lon=116.3975"));
    }
}
