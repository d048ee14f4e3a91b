/*
 * Drives the app's screens under Robolectric as a user would, and reads or seeds the Backend from
 * AppRun.backend() so tests can check what each step stored. The steps build on one another: city
 * resets login and city, login signs in by SMS, and seats opens a session's seat map. From there,
 * tap and submit pick cells, and confirm and pay carry on to the order and the payment sheet.
 */
package com.selroza.ticket;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selroza.AppRun;
import com.selroza.R;
import com.selroza.standin.Backend;
import com.selroza.ui.film.CinameFilmSelectActivity;
import com.selroza.ui.film.ConfirmOrderActivity;
import com.selroza.ui.film.FilmSeatTableSelectActivity;
import com.selroza.ui.login.LoginActivity;
import com.selroza.ui.view.SeatTable;
import com.selroza.util.Constant;
import com.selroza.util.SharedPreferencesHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Steps of buying a ticket as a user takes them. */
final class Buy {

    static Backend b() {
        return AppRun.backend();
    }

    /**
     * Resets to logged out in city 1; the assignment inside the call also sets the static
     * Constant.cityId before it is saved.
     */
    static void city() {
        b();
        SharedPreferencesHelper.getInstance().setUserLoginOut();
        SharedPreferencesHelper.getInstance().saveSelectCity("北京", true);
        SharedPreferencesHelper.getInstance().saveSelectCityId(Constant.cityId = 1);
    }

    /**
     * Ticks the protocol box, requests a code, then types the code the backend stored for this
     * phone. It returns the user row, which later app writes update, as the refundRulesRead check
     * shows.
     */
    static JSONObject login(String phone) {
        city();
        LoginActivity login = AppRun.start(LoginActivity.class, null);
        login.findViewById(R.id.iv_login_protocal_check).performClick();
        ((TextView) login.findViewById(R.id.et_verification_phone)).setText(phone);
        press(login, R.id.text_verification_code);
        ((TextView) login.findViewById(R.id.et_verification_code)).setText(sms(phone));
        press(login, R.id.bt_login);
        return b().find("users", "sPhone", phone);
    }

    static String sms(String phone) {
        return b().find("smsCodes", "phone", phone).getString("code");
    }

    /**
     * An Integer goes in as an int extra and anything else is cast to String, so a value of any
     * other type throws ClassCastException.
     */
    static Intent intent(Class<?> screen, String key, Object value) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        return value instanceof Integer ? i.putExtra(key, (int) value) : i.putExtra(key, (String) value);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String shown(Activity screen) {
        return AppRun.texts(screen.getWindow().getDecorView()).toString();
    }

    /**
     * Builds each adapter row with getView(i, null, view), so rows off screen count too, unlike
     * row(), which clicks laid-out children.
     */
    static String rows(Activity screen, int list) {
        ListView view = screen.findViewById(list);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < view.getAdapter().getCount(); i++) out.append(AppRun.texts(view.getAdapter().getView(i, null, view)));
        return out.toString();
    }

    static void press(Activity screen, int id) {
        AppRun.click(screen.getWindow().getDecorView(), id);
    }

    static void click(View view) {
        view.performClick();
        AppRun.settle(1000);
    }

    /** Taps a shown row of a list (after the app's 500 ms between taps). */
    static void row(Activity screen, int list, int index) {
        AppRun.settle(600);
        click(((ListView) screen.findViewById(list)).getChildAt(index));
    }

    static void child(Activity screen, int layout, int index) {
        click(((ViewGroup) screen.findViewById(layout)).getChildAt(index));
    }

    /**
     * Takes the next started intent, or gives null if there is none, and returns its short class
     * name, e.g. ".ui.login.LoginActivity".
     */
    static String next(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    /**
     * Hands from's result code and result intent to the to screen as if from had returned, then
     * settles 1500 ms for the reload.
     */
    static void back(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppRun.settle(1500);
    }

    static CinameFilmSelectActivity cinema(int cinemaId, int movieId) {
        Intent i = intent(CinameFilmSelectActivity.class, "iCinemaID", "" + cinemaId).putExtra("iCityID", "1").putExtra("movieID", movieId);
        return AppRun.start(CinameFilmSelectActivity.class, i);
    }

    /**
     * Picks date tab dateTab, then the first session row; a user must be signed in, since
     * otherwise that row opens the login screen.
     */
    static FilmSeatTableSelectActivity seats(int cinemaId, int movieId, int dateTab) {
        CinameFilmSelectActivity sessions = cinema(cinemaId, movieId);
        child(sessions, R.id.ll_film_select_date, dateTab);
        row(sessions, R.id.el_film_select_session, 0);
        return AppRun.follow(sessions, FilmSeatTableSelectActivity.class);
    }

    /** A finger tap on the seat map's cell (0-based row and column as drawn). */
    static void tap(FilmSeatTableSelectActivity screen, int row, int col) {
        SeatTable t = screen.findViewById(R.id.seatView);
        // Aims at the cell centre: one step is (seatSize + seatSpace) * scale, counted past the
        // label width and the pan. With scale 1, seatSize 40, seatSpace 10, labelWidth 30 and
        // transX 0, column 2 gives x = 30 + 2 * 50 + 20 = 150.
        float scale = f(t, "scale"), step = (f(t, "seatSize") + f(t, "seatSpace")) * scale, half = f(t, "seatSize") * scale / 2;
        float x = f(t, "labelWidth") + f(t, "transX") + col * step + half, y = f(t, "headerHeight") + f(t, "transY") + row * step + half;
        long now = SystemClock.uptimeMillis();
        // Down and then up 40 ms later at one point, so the map sees a tap, not a drag.
        t.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        t.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static float f(SeatTable table, String field) {
        try {
            java.lang.reflect.Field f = SeatTable.class.getDeclaredField(field);
            f.setAccessible(true);
            return f.getFloat(table);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * cells are row, column pairs, so (0, 3, 0, 4) picks seats 1-4 and 1-5; with no cells it only
     * presses confirm again over the current choice.
     */
    static void submit(FilmSeatTableSelectActivity screen, int... cells) {
        for (int i = 0; i < cells.length; i += 2) tap(screen, cells[i], cells[i + 1]);
        press(screen, R.id.bt_confirm_seat_select);
    }

    static ConfirmOrderActivity confirm(FilmSeatTableSelectActivity screen, int... cells) {
        submit(screen, cells);
        return AppRun.follow(screen, ConfirmOrderActivity.class);
    }

    /**
     * In the tests, way 0 gives payType 3 and the WeChat prompt, and way 1 gives payType 4.
     */
    static void pay(Activity confirm, int way) {
        press(confirm, R.id.bt_confirm_order_buy);
        View sheet = AppRun.latestDialog().getWindow().getDecorView();
        ((ListView) sheet.findViewById(R.id.lv_pay_select)).getChildAt(way).performClick();
        AppRun.click(sheet, R.id.bt_pay_select_buy);
    }

    /** A copy of a seeded card or voucher with its own key, owned by the user (the seeded rows stay free for others). */
    static JSONObject own(JSONObject user, String list, String key, String seed, String copy) {
        // The appended clone itself is returned, so writes the app makes to it, such as validcount
        // or dUseTime, show in the caller's reference.
        JSONObject row = (JSONObject) b().find(list, key, seed).clone();
        row.put(key, copy);
        row.put("iUserID", user.getString("iUserID"));
        b().list(list).add(row);
        return row;
    }

    /**
     * The last matching row in list order wins, so this is the newest order; null if the user has
     * none.
     */
    static JSONObject lastOrder(JSONObject user) {
        JSONObject last = null;
        for (Object o : b().list("orders")) if (((JSONObject) o).getString("iUserID").equals(user.getString("iUserID"))) last = (JSONObject) o;
        return last;
    }
}
