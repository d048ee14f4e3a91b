package com.selroza.mine.orders;

import android.app.Activity;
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
import com.selroza.standin.Backend;
import com.selroza.ui.login.LoginActivity;
import com.selroza.util.DeviceUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** The user centre as a user reaches it: logged in through LoginActivity, screens opened from the mine tab. */
final class Mine {

    private Mine() {
    }

    /** Logs in by SMS code (signing the phone up on first use), the code read from the stand-in as from an SMS; the user's row. */
    static JSONObject login(String phone) {
        Backend b = AppRun.backend();
        LoginActivity login = AppRun.start(LoginActivity.class, null);
        login.findViewById(R.id.iv_login_protocal_check).performClick();
        type(login, R.id.et_verification_phone, phone);
        press(login.getWindow().getDecorView(), R.id.text_verification_code);
        type(login, R.id.et_verification_code, b.find("smsCodes", "phone", phone).getString("code"));
        press(login.getWindow().getDecorView(), R.id.bt_login);
        return b.find("users", "sPhone", phone);
    }

    /** Opens the mine tab of MainActivity and taps the row that starts the screen. */
    static <T extends Activity> T open(int row, Class<T> screen) {
        DeviceUtils.homeTabIndex = 0; // a new MainActivity starts on the home tab; the static outlives the last one
        MainActivity main = AppRun.start(MainActivity.class, null);
        press(main.getWindow().getDecorView(), R.id.ll_user);
        press(main.getWindow().getDecorView(), row);
        return AppRun.follow(main, screen);
    }

    /** Sends a request to the stand-in as the app does (the app's own buying flow is another screen's job); the reply. */
    static JSONObject post(String type, Object... param) throws IOException {
        JSONObject p = new JSONObject();
        for (int i = 0; i < param.length; i += 2) p.put((String) param[i], param[i + 1]);
        JSONObject request = new JSONObject();
        request.put("type", type);
        request.put("param", p);
        HttpURLConnection c = (HttpURLConnection) new URL(AppRun.backend().baseUrl + "api/index").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.getOutputStream().write(request.toJSONString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Hands the result the child screen set back to the screen that started it for a result, as Android does when it finishes. */
    static void result(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppRun.settle(1500);
    }

    /** The row of a list (a ListView's or a LinearLayout's child) that shows the text. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (AppRun.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row with " + text + " in " + AppRun.texts(list));
    }

    /** The fragment on a page of a tabbed screen's pager. */
    static Fragment page(FragmentActivity screen, int page) {
        return ((FragmentPagerAdapter) ((ViewPager) screen.findViewById(R.id.view_pager)).getAdapter()).getItem(page);
    }

    /** The texts shown by a page of a tabbed screen. */
    static List<String> tab(FragmentActivity screen, int page) {
        return AppRun.texts(page(screen, page).getView());
    }

    /** Taps the view with the id as a user can: only when it is shown. */
    static void press(View root, int id) {
        View view = root.findViewById(id);
        if (view == null || !view.isShown()) throw new AssertionError("no shown view " + root.getResources().getResourceEntryName(id));
        tap(view);
    }

    static void tap(View view) {
        view.performClick();
        AppRun.settle(1000);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String texts(Activity screen) {
        return AppRun.texts(screen.getWindow().getDecorView()).toString();
    }
}
