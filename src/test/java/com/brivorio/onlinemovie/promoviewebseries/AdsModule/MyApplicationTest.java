/*
 * Tests the app-open ad handling through activity lifecycles by reading MyApplication's
 * appOpenAdCache directly. foreground() starts a plain Activity, and background() destroys it and
 * idles one second of looper time. On the first foreground an ad is loaded, and on the next it is
 * shown and a new one loaded. An ad whose load time is set four hours back is replaced instead.
 */
package com.brivorio.onlinemovie.promoviewebseries.AdsModule;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.obnelia.gameworld.onlinemoviebox.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(AppTestRunner.class)
public class MyApplicationTest {

    /**
     * The screen last opened by foreground(), torn down again by background().
     */
    private ActivityController<Activity> screen;

    private MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    private Activity foreground() {
        screen = Robolectric.buildActivity(Activity.class).setup();
        return screen.get();
    }

    // Leaves the app in the background, as ProcessLifecycleOwner sees it after a delay.
    @After
    public void background() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void firstForegroundLoadsAnAppOpenAdWithTheNativeId() {
        Activity activity = foreground();
        AppOpenAd ad = app().appOpenAdCache.ad;
        assertEquals("openads", ad.getAdUnitId());
        // shownOn is null because the ad was only loaded on this first foreground.
        assertNull(ad.shownOn);
        assertSame(activity, MyApplication.currentActivity);
    }

    @Test
    public void nextForegroundShowsTheLoadedAdAndReloads() {
        foreground();
        AppOpenAd ad = app().appOpenAdCache.ad;
        background();
        Activity activity = foreground();
        assertSame(activity, ad.shownOn);
        // A new ad replaces the one shown, and the showing flag is false again.
        assertNotSame(ad, app().appOpenAdCache.ad);
        assertTrue(!app().appOpenAdCache.showing);
    }

    @Test
    public void adOlderThanFourHoursIsReloadedNotShown() {
        foreground();
        AppOpenAd ad = app().appOpenAdCache.ad;
        // Moves the load time back 14,400,000 ms, which is four hours, so the next foreground
        // finds the ad too old.
        app().appOpenAdCache.loadTime -= 14400000L;
        background();
        foreground();
        assertNull(ad.shownOn);
        assertNotSame(ad, app().appOpenAdCache.ad);
    }
}
