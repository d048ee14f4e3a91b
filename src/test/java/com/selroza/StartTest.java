package com.selroza;

import android.app.Dialog;

import com.selroza.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * The start: SplashActivity as the launcher (MyApplication first), its privacy dialog agreed to,
 * then MainActivity's home tab filled from the backend stand-in. Prints the texts on screen and
 * saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void startsFromSplashToTheHomeTab() throws Exception {
        AppRun.backend();
        SplashActivity splash = AppRun.start(SplashActivity.class, null);
        Dialog privacy = AppRun.latestDialog();
        AppRun.click(privacy.getWindow().getDecorView(), R.id.bt_confirm_card_select);
        MainActivity main = AppRun.follow(splash, MainActivity.class);
        // The longer wait gives the home tab's requests time to answer before its texts are read.
        AppRun.settle(3000);

        List<String> texts = AppRun.texts(main.getWindow().getDecorView());
        System.out.println("On screen: " + texts);
        System.out.println("Screenshot: " + AppRun.screenshot(main, "start"));
        // The failure message carries the full list of texts found.
        assertTrue(texts.toString(), texts.contains("星际归途"));
    }
}
