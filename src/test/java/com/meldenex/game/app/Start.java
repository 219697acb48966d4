/*
 * Gives a command-line way to watch the app run. main hands the return count to the test and lets
 * JUnit run it under Robolectric, and the test echoes each log line and the final page URL to
 * standard output.
 */
package com.meldenex.game.app;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric as Android would: the application from the manifest, then the
 * launcher activity, which is then sent to the background and back as often as the first argument says.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        // JUnit builds and runs the test with no arguments, so the count reaches it as a JVM-wide
        // system property; JUnitCore.main then exits the JVM.
        System.setProperty("start.returns", args.length > 0 ? args[0] : "3");
        JUnitCore.main(Start.class.getName());
    }

    @Test
    public void start() {
        ShadowLog.stream = System.out;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Falls back to 3 if the property is missing or not a number; zero or less skips the loop.
        for (int i = Integer.getInteger("start.returns", 3); i > 0; i--) {
            controller.pause().stop().restart().resume();
        }
        WebView webView = controller.get().findViewById(100);
        System.out.println("Cordova loaded " + shadowOf(webView).getLastLoadedUrl());
    }
}
