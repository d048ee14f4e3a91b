/*
 * Shares process setup and input simulation for the film and cinema tests. reset and fresh clear
 * and reseed what survives between tests in one JVM. launch passes the splash privacy dialog, and
 * main and filmTab chain these into a ready MainActivity. tap, tab and pull act like a finger,
 * then run the main looper long enough for animations and backend calls to finish, so assertions
 * that follow see settled views.
 */
package com.selroza.film;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.AbsListView;

import com.selroza.AppRun;
import com.selroza.MainActivity;
import com.selroza.R;
import com.selroza.ui.SplashActivity;
import com.selroza.ui.view.SuperSwipeRefreshLayout;
import com.selroza.util.Constant;
import com.selroza.util.DeviceUtils;
import com.selroza.util.SharedPreferencesHelper;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps the film and cinema tests share. */
final class FilmRun {

    private FilmRun() {
    }

    /** Clears what a process keeps (singletons, statics), as a new process starts; tests call it after too. */
    static void reset() throws Exception {
        // Nulls each singleton's static instance field through reflection, so the next getInstance
        // builds a new one as a new process would.
        for (Object[] f : new Object[][]{{EventBus.class, "defaultInstance"}, {SharedPreferencesHelper.class, "instance"},
                {Class.forName("com.tencent.map.geolocation.TencentLocationManager"), "sInstance"}}) {
            java.lang.reflect.Field field = ((Class<?>) f[0]).getDeclaredField((String) f[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        // Statics holding the home tab, the closed location tip and the chosen city are reset to
        // their start values.
        DeviceUtils.homeTabIndex = 0;
        Constant.locationTipClosed = false;
        Constant.cityId = 0;
        Constant.cityName = "";
    }

    /** A fresh process whose earlier run picked 北京. */
    static void fresh() throws Exception {
        reset();
        // Marks 北京 as already chosen, so the app starts in that city.
        SharedPreferencesHelper.getInstance().saveSelectCity("北京", true);
        SharedPreferencesHelper.getInstance().setCitySelect();
    }

    /** Started from the launcher, privacy agreed, on to MainActivity. */
    static MainActivity launch() {
        AppRun.backend();
        SplashActivity splash = AppRun.start(SplashActivity.class, null);
        // Confirms the privacy dialog the splash screen shows first, and waits 1.5 s for
        // MainActivity to load.
        AppRun.click(AppRun.latestDialog().getWindow().getDecorView(), R.id.bt_confirm_card_select);
        MainActivity main = AppRun.follow(splash, MainActivity.class);
        AppRun.settle(1500);
        return main;
    }

    static MainActivity main() throws Exception {
        fresh();
        return launch();
    }

    static MainActivity filmTab() throws Exception {
        MainActivity main = main();
        AppRun.click(main.findViewById(R.id.ll_deal), R.id.ll_deal);
        return main;
    }

    /** The screen the activity started last, checked for its class. */
    static Intent next(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails at once if no screen was started, or if the wrong one was.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A finger pulled down the refresh layout holding the view. */
    static void pull(View inside) throws Exception {
        View view = inside;
        while (!(view instanceof SuperSwipeRefreshLayout)) view = (View) view.getParent();
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        // Drags from y 10 to y 900 in 30 moves of 30 px, far enough to pass the refresh threshold.
        for (int y = 30; y <= 900; y += 30) view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 900, 0));
        // The spinner's move ends on a drawn frame, which nothing draws here: end it as that frame does.
        AppRun.settle(500);
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View spinner = ((ViewGroup) view).getChildAt(i);
            if (!spinner.getClass().getSimpleName().equals("CircleImageView")) continue;
            // Calls the spinner's onAnimationEnd through reflection, which lets the layout go on
            // to the refresh; then waits 1.5 s for the reload.
            Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            end.invoke(spinner);
        }
        AppRun.settle(1500);
    }

    /** Picks a tab as a user does; its page scrolls in on drawn frames, drawn here. */
    static void tab(Activity a, int i) {
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(i).select();
        // Five 200 ms steps, each followed by computeScroll, stand in for the frames that scroll
        // the pager to the new page.
        for (int n = 0; n < 5; n++) {
            AppRun.settle(200);
            a.findViewById(R.id.view_pager).computeScroll();
        }
        AppRun.settle(1000);
    }

    /** Taps row i of a list (its adapter's view, as the list shows it). */
    static void tapRow(AbsListView list, int i) {
        // A new adapter view is built for row i and clicked, so the row need not be laid out on
        // screen.
        tap(list.getAdapter().getView(i, null, list));
    }

    /** The back arrow is tinted black (not with a resource id taken for a colour). */
    static void assertBlackBack(Activity screen, int id) {
        // Compares against a fresh black SRC_ATOP filter, so the arrow must carry exactly that
        // colour and mode.
        assertEquals(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP), ((ImageView) screen.findViewById(id)).getColorFilter());
    }

    static void tap(View view) {
        view.performClick();
        // Each tap waits 1.5 s, so the toasts, dialogs and backend calls it starts have finished.
        AppRun.settle(1500);
    }

    static String all(View root) {
        // Joins every text under the root into the bracketed, comma-separated form the tests
        // compare against.
        return AppRun.texts(root).toString();
    }
}
