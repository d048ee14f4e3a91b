/*
 * Logs in through LoginActivity's own widgets by SMS code, reading the code back from the
 * backend's smsCodes rows. open and settle wrap Robolectric's ActivityController: the screen is
 * set up, then the main looper is run while AppRun reports calls in flight, and a screen that
 * finishes is taken through pause, stop and destroy.
 */
package com.selroza.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selroza.AppRun;
import com.selroza.R;
import com.selroza.ui.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Logging in through the app's own LoginActivity as a user does, for any test that needs a logged-in user. */
public final class LoginFlow {

    private LoginFlow() {
    }

    /** Logs in (signing up a new phone) by SMS code, the code read from the stand-in as from an SMS; returns the stand-in's user row. */
    public static JSONObject loginAs(String phone) {
        AppRun.backend();
        ActivityController<LoginActivity> login = open(LoginActivity.class, null);
        // The agreement box must be ticked first, or login is refused.
        tap(login.get(), R.id.iv_login_protocal_check);
        codeLogin(login, phone);
        return AppRun.backend().find("users", "sPhone", phone);
    }

    /**
     * Requests a code and waits for it to be sent, types the code the backend recorded, then gives
     * the login call longer to finish.
     */
    static void codeLogin(ActivityController<? extends Activity> login, String phone) {
        type(login.get(), R.id.et_verification_phone, phone);
        tap(login.get(), R.id.text_verification_code);
        settle(login, 800);
        type(login.get(), R.id.et_verification_code, sms(phone));
        tap(login.get(), R.id.bt_login);
        settle(login, 1500);
    }

    static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        settle(controller, 1000);
        return controller;
    }

    /** Like AppRun.settle (on while calls are in flight); and once the screen finishes, Android's pause, stop and destroy follow at once. */
    static void settle(ActivityController<? extends Activity> screen, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end || AppRun.inFlight(end)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Checking isDestroyed means a finished screen is destroyed only once.
            if (screen.get().isFinishing() && !screen.get().isDestroyed()) screen.pause().stop().destroy();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The last SMS code the stand-in sent to the phone. */
    static String sms(String phone) {
        // Null when no code was sent to that phone.
        JSONObject row = AppRun.backend().find("smsCodes", "phone", phone);
        return row == null ? null : row.getString("code");
    }

    static TextView text(Activity screen, int id) {
        return screen.findViewById(id);
    }

    static void type(Activity screen, int id, String text) {
        text(screen, id).setText(text);
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
