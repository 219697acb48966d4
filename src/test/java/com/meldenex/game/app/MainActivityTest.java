/*
 * Drives MainActivity through Robolectric lifecycles and checks what it leaves behind: the
 * application class, the page in its WebView, the move to the background and the ad calls. The ad
 * calls are read back from the captured log by message prefix. Each test starts its own activity,
 * then steps it through pause, stop, restart and resume to act out leaving the app and coming
 * back.
 */
package com.meldenex.game.app;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.io.InputStream;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Matches by prefix, so "show" also counts "show onStop" and "show onResume". Robolectric
     * clears the captured log between tests, so counts cover only the current test.
     */
    private static long logged(String message) {
        return ShadowLog.getLogs().stream().filter(log -> log.msg.startsWith(message)).count();
    }

    private static ActivityController<MainActivity> start() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void startsTheAppAndLoadsTheGamePage() throws IOException {
        MainActivity activity = start().get();
        assertTrue(activity.getApplication() instanceof App);
        WebView webView = activity.findViewById(100);
        assertEquals("file:///android_asset/www/index.html", shadowOf(webView).getLastLoadedUrl());
        try (InputStream page = activity.getAssets().open("www/index.html")) {
            assertTrue(new String(page.readAllBytes(), UTF_8).contains("<h1>Game</h1>"));
        }
    }

    @Test
    public void loadsTheInterstitialAtStart() {
        start();
        assertEquals(1, logged("loadSuccess"));
    }

    @Test
    @Config(application = Application.class)
    public void withoutTheSdkStartedNoAdLoadsOrShows() {
        // With the plain Application in place of App, one full leave and return must log exactly
        // one error, and no ad may be loaded or shown.
        start().pause().stop().restart().resume();
        assertEquals(1, logged("errorCode :"));
        assertEquals(0, logged("loadSuccess") + logged("show"));
    }

    @Test
    public void showsTheRewardedAdOnTheFirstLeaveAndEveryOtherReturn() {
        // The first leave shows in onStop. Returns one and three each show in onResume, but return
        // two does not, and no later leave shows again.
        ActivityController<MainActivity> controller = start().pause().stop();
        assertEquals(1, logged("show onStop"));
        controller.restart().resume();
        assertEquals(1, logged("show onResume"));
        controller.pause().stop().restart().resume();
        assertEquals(1, logged("show onResume"));
        controller.pause().stop().restart().resume();
        assertEquals(2, logged("show onResume"));
        assertEquals(1, logged("show onStop"));
    }

    @Test
    public void movesToTheBackOnlyWhenAskedToStartInBackground() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("cdvStartInBackground", true);
        assertTrue(shadowOf(Robolectric.buildActivity(MainActivity.class, intent).setup().get()).isTaskMovedToBack());
        assertFalse(shadowOf(start().get()).isTaskMovedToBack());
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dip2pxScalesByDensityAndRounds() {
        // At hdpi the scale is 1.5, so 1.3 dip is 1.95 px, which must round up to 2 rather than
        // truncate to 1; a null context and a zero size both give 0.
        assertEquals(2, MainActivity.dip2px(RuntimeEnvironment.getApplication(), 1.3f));
        assertEquals(0, MainActivity.dip2px(null, 1.3f));
        assertEquals(0, MainActivity.dip2px(RuntimeEnvironment.getApplication(), 0f));
    }
}
