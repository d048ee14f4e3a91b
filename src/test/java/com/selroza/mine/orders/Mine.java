/*
 * Drives the app's user-centre screens under Robolectric the way a user would: log in by SMS code,
 * open a screen from the mine tab, tap shown views, type text, and read back texts, toasts and
 * dialogs. Launching activities, following the activities they start, settling queued work and the
 * backend's data tables all go through AppRun. Every tap or delivered result is followed by
 * AppRun.settle before the caller asserts. Views are looked up through root(), so the same helpers
 * take an Activity, a Dialog or a View. Call login before open, because the mine rows start
 * LoginActivity when no one is logged in.
 */
package com.selroza.mine.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selroza.AppRun;
import com.selroza.MainActivity;
import com.selroza.R;
import com.selroza.ui.login.LoginActivity;
import com.selroza.util.DeviceUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The user centre as a user reaches it: logged in through LoginActivity, screens opened from the mine tab. */
final class Mine {

    /**
     * Only static helpers; the class is never instantiated.
     */
    private Mine() {
    }

    /** Logs in by SMS code (a new phone signs up), the code read from the stand-in as from an SMS; the user's id. */
    static String login(String phone) {
        LoginActivity login = AppRun.start(LoginActivity.class, null);
        // The agreement box is clicked directly rather than through press, so it gets no
        // visibility check and no settle.
        login.findViewById(R.id.iv_login_protocal_check).performClick();
        type(login, R.id.et_verification_phone, phone);
        // Requesting the code is what gives the phone a row in smsCodes, so this press has to come
        // before the lookup on the next line.
        press(login, R.id.text_verification_code);
        type(login, R.id.et_verification_code, AppRun.backend().find("smsCodes", "phone", phone).getString("code"));
        press(login, R.id.bt_login);
        // This is read after the login press has settled; the iUserID found here is what tests
        // pass as the user in backend requests.
        return AppRun.backend().find("users", "sPhone", phone).getString("iUserID");
    }

    /** Opens the mine tab of a new MainActivity and taps the row that starts the screen. */
    static <T extends Activity> T open(int row, Class<T> screen) {
        DeviceUtils.homeTabIndex = 0; // a new MainActivity starts on the home tab; the static outlives the last one
        MainActivity main = AppRun.start(MainActivity.class, null);
        press(main, R.id.ll_user);
        // The mine tab has to be selected first, because press fails unless the row is shown under
        // MainActivity's window.
        press(main, row);
        return AppRun.follow(main, screen);
    }

    /**
     * Starts the screen with a single int extra; for example, start(X.class, "iMovieID", 102) puts
     * iMovieID=102 in the intent.
     */
    static <T extends Activity> T start(Class<T> screen, String key, int value) {
        return AppRun.start(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value));
    }

    /** Sends a request to the stand-in as the app does, for what other screens' jobs make (orders, sign-ups); the reply. */
    static JSONObject post(String type, Object... param) throws IOException {
        JSONObject p = new JSONObject(), request = new JSONObject();
        // Arguments come as key, value pairs, and every key must be a String. For example,
        // post("BuyCard", "aid", "1", "iSalesQuantity", 2) sends
        // {"type":"BuyCard","param":{"aid":"1","iSalesQuantity":2}}. An odd count runs past the
        // end of the array.
        for (int i = 0; i < param.length; i += 2) p.put((String) param[i], param[i + 1]);
        request.put("type", type);
        request.put("param", p);
        // baseUrl is joined without a separator, so it has to end with a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(AppRun.backend().baseUrl + "api/index").openConnection();
        // With output enabled and no method set, HttpURLConnection sends the body as a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.getOutputStream().write(request.toJSONString().getBytes(StandardCharsets.UTF_8));
        // For an HTTP error status getInputStream throws, so a failed request ends the test with
        // an IOException instead of returning a parsed reply.
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Hands the result the child set back to the screen that started it for a result, as Android does when it finishes. */
    static void result(Activity parent, Activity child) {
        // The child's own starting intent is passed as the request so the parent can match it. A
        // child that never called setResult hands back RESULT_CANCELED with a null intent.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppRun.settle(1500);
    }

    static Dialog dialog() {
        return AppRun.latestDialog();
    }

    /** An activity's or a dialog's window, or the view itself. */
    static View root(Object where) {
        // Anything that is neither an Activity nor a Dialog is cast to View, so any other object
        // throws ClassCastException.
        return where instanceof Activity ? ((Activity) where).getWindow().getDecorView() : where instanceof Dialog ? ((Dialog) where).getWindow().getDecorView() : (View) where;
    }

    static List<String> shown(Object where) {
        return AppRun.texts(root(where));
    }

    /** The row of a list (a ListView's, GridView's or LinearLayout's child) that shows the text. */
    static View row(Object where, int list, String text) {
        ViewGroup rows = root(where).findViewById(list);
        // Only direct children are searched. The text must equal one of a row's texts exactly, not
        // just appear inside one, and the first matching row wins.
        for (int i = 0; i < rows.getChildCount(); i++) if (AppRun.texts(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
        throw new AssertionError("no row with " + text + " in " + AppRun.texts(rows));
    }

    /** The fragment on a page of a tabbed screen's pager. */
    static Fragment page(FragmentActivity screen, int page) {
        // The screen's view_pager must hold a FragmentPagerAdapter, or the cast throws.
        return ((FragmentPagerAdapter) ((ViewPager) screen.findViewById(R.id.view_pager)).getAdapter()).getItem(page);
    }

    static List<String> tab(FragmentActivity screen, int page) {
        return AppRun.texts(page(screen, page).getView());
    }

    /** Taps the view with the id as a user can: only when it is shown. */
    static void press(Object where, int id) {
        // isShown is false when the view or any ancestor is not VISIBLE, or when the view is
        // detached. A hidden view fails here and is named by its resource entry name.
        View view = root(where).findViewById(id);
        if (view == null || !view.isShown()) throw new AssertionError("no shown view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
        tap(view);
    }

    static void tap(View view) {
        // Unlike press, there is no visibility check; this is used for list rows found by row().
        view.performClick();
        AppRun.settle(1000);
    }

    static String toast() {
        // The latest toast stays the latest until another one shows. After an action that shows
        // none, this returns an older text, or null if no toast has appeared yet.
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Sets the text directly; no key events or focus changes are sent.
     */
    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
