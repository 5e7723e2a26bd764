package com.brivorio.onlinemovie.promoviewebseries.AdsModule;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.webkit.WebView;

import b.q.e_2;
import b.q.h_2;
import b.q.q;
import b.q.r;

import app.resourceids.StringIds;
import ads.callbacks.AdSessionManager;
import ads.callbacks.AppOpenAdCallback;
import ads.callbacks.MyAppAdCallback;

import c.e.b.b.a.a0.b.h1;
import c.e.b.b.a.f_2;
import c.e.b.b.a.m;
import c.e.b.b.a.v.a_2;
import c.e.b.b.h.a.ev;
import c.e.b.b.h.a.vl;

import com.anythink.core.api.ATSDK;

import java.util.Date;

public class MyApplication extends Application implements  Application.ActivityLifecycleCallbacks, h_2 {


    static {
        System.loadLibrary("native-lib");
    }

    public static Activity currentActivity;

    public AppOpenAdCache appOpenAdCache;


    public interface AppOpenMarker {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        // From API 28 on, WebView cannot share its data directory between processes, so each
        // non-main process gets its own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }


        ATSDK.setPersonalizedAdStatus(1);
        ATSDK.integrationChecking(getApplicationContext());
        // The SDK is initialized with the app id and key from resources before any activity can
        // request a banner.
        ATSDK.init(getApplicationContext(), getString(StringIds.appId), getString(StringIds.appKey));

        ev.b().d(this, null, new c.e.b.b.a.z.c_2() {
            @Override
            public void a(c.e.b.b.a.z.b_2 initializationStatus) {
            }
        });

        r.y.v.a(this);



        // The cache must exist before onActivityStarted dereferences it. Activities start only
        // after this onCreate returns.
        appOpenAdCache = new AppOpenAdCache();


    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {

        // Activities started while the app-open ad is showing are not recorded, so the ad's own
        // screen never becomes currentActivity.
        if (!appOpenAdCache.showing) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @q(e_2.a_2.ON_START)
    public void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        AppOpenAdCache cache = appOpenAdCache;
        Activity activity = currentActivity;
        MyAppAdCallback callback = new MyAppAdCallback(cache);
        // If the app open ad is already showing, do not show the ad again.
        if (!cache.showing) {
            if (!cache.isAdAvailable()) {
                // If the app open ad is not available yet, load the ad again.
                cache.loadAd(activity);
            } else {
                AppOpenAdCallback callback1 = new AppOpenAdCallback(cache, callback, activity);
                ((vl) cache.ad).b.q = callback1;
                // When app-open ads are disabled, nothing is shown, but the loaded ad stays cached
                // until it expires.
                if (AdSessionManager.getInstance().appOpenAdsEnabled) {
                    // showing is set before the show call so that a repeated ON_START cannot show
                    // the same ad twice.
                    cache.showing = true;
                    vl openAd = (vl) cache.ad;
                    // Show the ad on the current activity.
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        openAd.a.I2(new c.e.b.b.f.b_2<>(activity), openAd.b);
                    } catch (RemoteException e) {
                        h1.l("#007 Could not call remote method.", e);
                    }
                }
            }
        }
    }

    public class AppOpenAdCache {

        public a_2 ad = null;
        public boolean loading = false;
        public boolean showing = false;
        public long loadTime = 0L;

        // An ad counts as available for four hours after it was loaded.
        public final boolean isAdAvailable() {
            // 14400000 ms = 4 × 60 × 60 × 1000. loadTime is only compared once ad is non-null.
            return (ad != null) && (new Date().getTime() - loadTime < 14400000L);
        }


        public final void loadAd(Context appOpenAdManager) {

            // This guard prevents overlapping loads and keeps a still-fresh ad. Once an ad
            // expires, the next call loads a new one.
            if (loading || isAdAvailable()) {
                return;
            }
            loading = true;
            f_2.a_2 builder = new f_2.a_2();
            f_2 request = new f_2(builder);

            a_2.a(appOpenAdManager, openads(), request, 1,
                    new a_2.a_3() {
                        @Override
                        public void onAdLoaded(Object loadedAd) {
                            // Called when an app open ad has loaded
                            a_2 ad = (a_2) loadedAd;
                            AppOpenAdCache.this.ad = ad;
                            // loading is cleared on both success and failure, so the next
                            // foreground event can try again.
                            loading = false;
                            loadTime = (new Date()).getTime();

                        }

                        @Override
                        public void onAdFailedToLoad(m loadAdError) {
                            // Called when an app open ad has failed to load
                            loading = false;
                        }
                    });
        }
    }

    public native String openads();


}
