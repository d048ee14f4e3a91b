package com.selroza.act;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.selroza.AppRun;
import com.selroza.R;
import com.selroza.ui.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers of the activity jobs: logging in through LoginActivity, list rows, toasts. */
final class Act {

    private static final List<ActivityController<?>> started = new ArrayList<>();

    private Act() {
    }

    /** Starts a screen as AppRun does, kept so that done() can destroy it (its timers stop then). */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        started.add(c);
        AppRun.settle(1000);
        return c.get();
    }

    /** The screen of that class the given one started (others it started before are passed over), started as Android would. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next;
        do next = shadowOf(from).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().equals(screen.getName()));
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return start(screen, next);
    }

    /** Hands the result the child screen set back to the screen that started it for a result. */
    static void result(Activity child, Activity parent) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppRun.settle(1500);
    }

    /** Destroys the screens the test started, newest first. */
    static void done() {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already gone
            }
        }
        started.clear();
    }

    /** Logs in with an SMS code through LoginActivity, as a user does; returns the stand-in's user. */
    static JSONObject login(String phone) {
        AppRun.backend();
        LoginActivity login = start(LoginActivity.class, null);
        View root = login.getWindow().getDecorView();
        type(root, R.id.et_verification_phone, phone);
        tap(root.findViewById(R.id.text_verification_code));
        type(root, R.id.et_verification_code, AppRun.backend().find("smsCodes", "phone", phone).getString("code"));
        tap(root.findViewById(R.id.iv_login_protocal_check));
        tap(root.findViewById(R.id.bt_login));
        return AppRun.backend().find("users", "sPhone", phone);
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Taps the first row of a list or grid (as its adapter builds it) that shows the text (null: any). */
    static void tapRow(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (text == null || AppRun.texts(row).contains(text)) {
                tap(clickable(row));
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The view itself when it has a click listener, else the first such view inside it. */
    static View clickable(View v) {
        if (v.hasOnClickListeners() || !(v instanceof ViewGroup)) return v;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c.hasOnClickListeners()) return c;
        }
        return v;
    }

    /** Taps a view and lets the replies arrive; the wait also spaces taps as the app's fast-click guard needs (500 ms). */
    static void tap(View view) {
        view.performClick();
        AppRun.settle(700);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }
}
