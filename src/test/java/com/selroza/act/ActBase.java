package com.selroza.act;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.selroza.AppRun;
import com.selroza.R;
import com.selroza.standin.Backend;
import com.selroza.ui.login.LoginActivity;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the activity-job tests: screens started (and destroyed after) as Android does, logging in through LoginActivity, taps. */
@RunWith(RobolectricTestRunner.class)
abstract class ActBase {

    /**
     * This is static, so it outlives the test instance; destroyScreens empties it after every
     * test.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void destroyScreens() {
        // Screens are torn down newest first, as a back stack unwinds, and a screen that throws
        // because it is already gone is passed over.
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already gone
            }
        }
        started.clear();
    }

    static Backend backend() {
        return AppRun.backend();
    }

    /**
     * Unlike AppRun.start, this registers the controller for teardown and settles for only 1000
     * ms.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        started.add(c);
        AppRun.settle(1000);
        return c.get();
    }

    /** The screen of that class the given one started (passing over others it started first), started as Android would. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next;
        // Each call consumes one started intent, so screens started earlier are dropped for good,
        // and running out gives null and fails the assertEquals.
        do next = shadowOf(from).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().equals(screen.getName()));
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return start(screen, next);
    }

    static String nextScreen(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Hands the result the child set back to the screen that started it for a result. */
    static void result(Activity child, Activity parent) {
        // The child's own intent is passed as the request, so the parent matches it to the request
        // code it used.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppRun.settle(1000);
    }

    /** Logs in with an SMS code through LoginActivity, as a user does; the stand-in's user. */
    static JSONObject login(String phone) {
        backend();
        View root = root(start(LoginActivity.class, null));
        type(root, R.id.et_verification_phone, phone);
        tap(root, R.id.text_verification_code);
        type(root, R.id.et_verification_code, backend().find("smsCodes", "phone", phone).getString("code"));
        tap(root, R.id.iv_login_protocal_check);
        tap(root, R.id.bt_login);
        return backend().find("users", "sPhone", phone);
    }

    /**
     * root accepts an Activity, a Dialog or a View, and setText fires the field's text watchers as
     * typing would.
     */
    static void type(Object root, int id, String text) {
        ((EditText) root(root).findViewById(id)).setText(text);
        AppRun.settle(700);
    }

    /** Taps a view and lets the replies arrive; the wait also spaces taps as the app's fast-click guard needs (500 ms). */
    static void tap(View view) {
        view.performClick();
        AppRun.settle(700);
    }

    static void tap(Object root, int id) {
        tap(root(root).findViewById(id));
    }

    /** Taps the first row of a list or grid (as its adapter builds it) showing the text (null: any). */
    static void tapRow(Object root, int id, String text) {
        AdapterView<?> list = root(root).findViewById(id);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are built fresh from the adapter with no recycled view, so rows off screen are
            // found too, and the tap reaches whatever listener getView installs on this copy.
            View row = list.getAdapter().getView(i, null, list);
            if (text == null || AppRun.texts(row).contains(text)) {
                tap(clickable(row));
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the child of a row container showing the text. */
    static void tapChild(Object root, int id, String text) {
        ViewGroup row = root(root).findViewById(id);
        // Every matching child is tapped, not just the first, and with no match nothing is tapped.
        for (int i = 0; i < row.getChildCount(); i++) if (AppRun.texts(row.getChildAt(i)).contains(text)) tap(clickable(row.getChildAt(i)));
    }

    /** The view itself when it has a click listener, else the first such view inside it. */
    static View clickable(View v) {
        // A leaf without a listener is returned as it is; a group returns its first descendant
        // with a listener, searched depth first, or else itself.
        if (v.hasOnClickListeners() || !(v instanceof ViewGroup)) return v;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c.hasOnClickListeners()) return c;
        }
        return v;
    }

    static View root(Object o) {
        // Any other object must be a View, or the cast throws.
        return o instanceof Activity ? ((Activity) o).getWindow().getDecorView() : o instanceof Dialog ? ((Dialog) o).getWindow().getDecorView() : (View) o;
    }

    static Dialog dialog() {
        return AppRun.latestDialog();
    }

    static List<String> texts(Object o) {
        return AppRun.texts(root(o));
    }

    static void shows(Object o, String... texts) {
        // The message lists every text found, to show what was on screen instead.
        assertTrue(texts(o).toString(), texts(o).containsAll(Arrays.asList(texts)));
    }

    static void toast(String text) {
        // Only the most recent toast is compared, so each check must directly follow the action
        // whose toast it expects.
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    static int visibility(Object root, int id) {
        return root(root).findViewById(id).getVisibility();
    }
}
