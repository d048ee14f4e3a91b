package com.selroza;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.excellence.retrofit.RetrofitClient;
import com.selroza.standin.Backend;
import com.selroza.util.Pay.PayHelper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Runs the program as a user does: the backend stand-in, screens started from their intents, the main looper. */
public final class AppRun {

    private AppRun() {
    }

    public static Backend backend() {
        return Backend.start();
    }

    /**
     * Lets the stand-in's replies arrive and the main looper run what they post, for about ms of real and clock time,
     * and on while the app's calls or payments are still in flight (up to 20 s more).
     */
    public static void settle(long ms) {
        // Each pass moves the looper clock 50 ms but sleeps only 20 ms of real time, so posted
        // delays run sooner than they would in real time; passes continue past end only while
        // inFlight holds.
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end || inFlight(end));
        // A last idle runs any tasks, due at the current clock, that the final pass posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a call of the app waits for its reply, or a payment thread for the SDK's result, until 20 s past end. */
    public static boolean inFlight(long end) {
        // The 20 s cap keeps a reply that never comes from hanging the test, so settle(1500) waits
        // at most about 21.5 s of real time.
        return (RetrofitClient.pendingCount() > 0 || paying()) && System.currentTimeMillis() < end + 20_000;
    }

    private static boolean paying() {
        // Any live thread with a PayHelper frame counts as a payment in progress, including frames
        // of its nested and anonymous classes, whose names share the prefix.
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith(PayHelper.class.getName())) return true;
            }
        }
        return false;
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup drives the activity through create, start and resume, and the wait then lets its
        // first calls answer.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        settle(1500);
        return controller.get();
    }

    /** The activity the given one started last, started the way Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Only the very next started intent is checked, so it must be the expected screen; a null
        // or any other screen fails.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " but got " + next);
        }
        return start(screen, next);
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) throw new AssertionError("no view " + id);
        view.performClick();
        settle(1500);
    }

    /** The texts of every shown TextView under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Invisible and gone views are skipped along with all their children, and empty texts are
        // left out.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Before layout the decor view measures 0, so a 1080 by 1920 bitmap is used instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is written under the relative target directory, which must already exist, at
        // full PNG quality.
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
