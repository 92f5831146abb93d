/*
 * Robolectric tests of the launch flow. After a delay, WelcomeActivity opens GuideActivity on
 * first launch, or BrowserActivity once the guide has stored its flag. With no active network it
 * shows a dialog offering settings or exit. The last test checks BrowserActivity's loaded URL, its
 * share button, and its entry in the application's activities list.
 */
package com.evmevo.tbk.baoyoums;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    /**
     * Each test runs with a fresh application, so the activities list starts empty.
     */
    private final APPAplication app = (APPAplication) RuntimeEnvironment.getApplication();

    private static String next(Activity activity) {
        // Consumes the next started intent; it throws a NullPointerException if nothing was
        // started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static WelcomeActivity launch() {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        // Nothing may start during setup; idling 1500 ms then runs the delayed step, so the
        // welcome delay must not exceed 1.5 seconds.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return welcome;
    }

    @Test
    public void offlineDialogOpensSettingsOrExits() {
        // A null active network info is the offline state the welcome screen must detect.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        WelcomeActivity welcome = launch();
        // Offline, the delay passes without any activity being started.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_setting).performClick();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(welcome).getNextStartedActivity().getAction());
        // Opening settings leaves the welcome screen alive so the user can come back; only Exit
        // finishes it.
        assertFalse(welcome.isFinishing());
        dialog.findViewById(R.id.tv_exit).performClick();
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void firstLaunchOpensGuide() {
        WelcomeActivity welcome = launch();
        assertEquals(GuideActivity.class.getName(), next(welcome));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void guideOpensBrowserAndLaterLaunchesSkipIt() {
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        guide.findViewById(R.id.btn_start).performClick();
        assertEquals(BrowserActivity.class.getName(), next(guide));
        assertTrue(guide.isFinishing());
        // The flag the guide saved persists within this test, so this launch goes to the browser,
        // while firstLaunchOpensGuide starts with cleared preferences.
        WelcomeActivity welcome = launch();
        assertEquals(BrowserActivity.class.getName(), next(welcome));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void browserLoadsSiteOpensShareAndTracksItself() {
        ActivityController<BrowserActivity> controller = Robolectric.buildActivity(BrowserActivity.class).setup();
        BrowserActivity browser = controller.get();
        WebView webView = browser.findViewById(R.id.web_view);
        assertEquals("http://www.deals.example/", shadowOf(webView).getLastLoadedUrl());
        // Index 0 holds because the list was empty before this browser was created.
        assertEquals(browser, app.activities.get(0));
        browser.findViewById(R.id.btn_share).performClick();
        assertEquals(ShareActivity.class.getName(), next(browser));
        // destroy runs onDestroy, which must remove the browser from the list.
        controller.destroy();
        assertTrue(app.activities.isEmpty());
    }
}
