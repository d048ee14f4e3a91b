package com.selroza.group;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.selroza.AppRun;
import com.selroza.ui.view.SeatTable;
import com.selroza.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Driving the group-screening and watch-group screens as a user does. */
final class GroupFlow {

    private GroupFlow() {
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Starts a screen as Android does (AppRun.start), remembered so that closeAll can end it. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        AppRun.settle(1500);
        return controller.get();
    }

    /** Ends every screen a test opened, as Android does once they close (their timers and polls stop). */
    static void closeAll() {
        for (ActivityController<?> c : OPENED) if (!c.get().isDestroyed()) c.pause().stop().destroy();
        OPENED.clear();
    }

    static List<String> texts(Activity screen) {
        return AppRun.texts(screen.getWindow().getDecorView());
    }

    static void tap(Activity screen, int id) {
        AppRun.click(screen.getWindow().getDecorView(), id);
    }

    static void tap(View view) {
        view.performClick();
        AppRun.settle(1500);
    }

    /** Taps row i of a list, as its adapter draws it. */
    static void tapRow(ListView list, int i) {
        tap(list.getAdapter().getView(i, null, list));
    }

    /** A second tap is taken only half a second (real time) after the last (ViewUtil.isClickAllowed). */
    static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the screen of that class among those started since, as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return start(screen, i);
        }
        throw new AssertionError("no " + screen.getSimpleName() + " started");
    }

    /** What WeChat hands back to the app once a payment is made: WXPayEntryActivity gets errCode 0. */
    static <T extends Activity> T weChatPaid(Class<T> screen) {
        WXPayEntryActivity entry = start(WXPayEntryActivity.class, null);
        PayResp resp = new PayResp();
        resp.errCode = 0;
        entry.onResp(resp);
        return next(entry, screen);
    }

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps the chosen-seat chips off the strip one by one. */
    static void removeChips(android.view.ViewGroup strip) {
        while (strip.getChildCount() > 0) strip.getChildAt(0).performClick();
        AppRun.settle(200);
    }

    /** A finger tap on the seat (0-based row and column) where the seat map draws it. */
    static void tapSeat(SeatTable table, int row, int col) {
        float size = ReflectionHelpers.getField(table, "seatSize"), step = size + (float) ReflectionHelpers.getField(table, "seatSpace");
        float scale = ReflectionHelpers.getField(table, "scale");
        float x = (float) ReflectionHelpers.getField(table, "labelWidth") + (float) ReflectionHelpers.getField(table, "transX") + (col * step + size / 2) * scale;
        float y = (float) ReflectionHelpers.getField(table, "headerHeight") + (float) ReflectionHelpers.getField(table, "transY") + (row * step + size / 2) * scale;
        long now = android.os.SystemClock.uptimeMillis();
        table.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        table.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.settle(200);
    }

    /**
     * A finger drag on view from (x, y): moves of dy px 200 ms apart (3 px is a slow 15 px/s), then whileDown runs with the
     * finger still down, then it lifts. Robolectric draws no frames, so the redraws that run computeScroll are made here.
     */
    static void drag(View view, float x, float y, float dy, int moves, Runnable whileDown) {
        long down = android.os.SystemClock.uptimeMillis(), t = down;
        view.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= moves; i++) view.dispatchTouchEvent(MotionEvent.obtain(down, t += 200, MotionEvent.ACTION_MOVE, x, y + i * dy, 0));
        view.computeScroll();
        AppRun.settle(200);
        whileDown.run();
        view.dispatchTouchEvent(MotionEvent.obtain(down, t + 200, MotionEvent.ACTION_UP, x, y + moves * dy, 0));
        AppRun.settle(500);
        view.computeScroll();
        view.computeScroll();
        AppRun.settle(200);
    }
}
