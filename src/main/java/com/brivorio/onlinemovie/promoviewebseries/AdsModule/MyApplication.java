/*
 * Initializes two ad SDKs at startup and manages app-open ads for the process. Activity lifecycle
 * callbacks record the last started activity in the static currentActivity. A process-lifecycle
 * observer receives ON_START through the generated adapter and calls onMoveToForeground. That
 * method either starts loading an app-open ad into AppOpenAdCache or shows the cached one on
 * currentActivity. The cache holds the ad, the loading and showing flags, and the load time. An ad
 * is usable only within four hours of loading.
 */
package com.brivorio.onlinemovie.promoviewebseries.AdsModule;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.resourceids.StringIds;
import ads.callbacks.AdSessionManager;
import ads.callbacks.AppOpenAdCallback;
import ads.callbacks.MyAppAdCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.anythink.core.api.ATSDK;

import java.util.Date;

public class MyApplication extends Application implements  Application.ActivityLifecycleCallbacks, LifecycleObserver {


    static {
        // Must run before openads is called. Static initialization guarantees this.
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
        // From API 28, processes of one app cannot share a WebView data directory. Any process
        // other than the main package process therefore gets its own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }


        ATSDK.setPersonalizedAdStatus(1);
        ATSDK.integrationChecking(getApplicationContext());
        // The app id and key are read from string resources. The two settings above are applied
        // before init.
        ATSDK.init(getApplicationContext(), getString(StringIds.appId), getString(StringIds.appKey));

        // The completion listener is empty, so nothing waits for initialization before loading
        // ads.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // ON_START reaches onMoveToForeground through MyApplication_LifecycleAdapter.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);



        appOpenAdCache = new AppOpenAdCache();


    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {

        // While an app-open ad is on screen, activities started meanwhile do not replace the
        // activity the ad was shown on.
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

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        AppOpenAdCache cache = appOpenAdCache;
        Activity activity = currentActivity;
        MyAppAdCallback callback = new MyAppAdCallback(cache);
        // If the app open ad is already showing, do not show the ad again.
        if (!cache.showing) {
            // A foreground start with no valid ad only begins a load. The ad can be shown on a
            // later foreground start.
            if (!cache.isAdAvailable()) {
                // If the app open ad is not available yet, load the ad again.
                cache.loadAd(activity);
            } else {
                // The callback is attached even when appOpenAdsEnabled is false. In that case the
                // ad stays cached and is not shown.
                cache.ad.setFullScreenContentCallback(new AppOpenAdCallback(cache, callback, activity));
                if (AdSessionManager.getInstance().appOpenAdsEnabled) {
                    // Set before show so that onActivityStarted and later ON_START events see the
                    // ad as showing.
                    cache.showing = true;
                    // Show the ad on the current activity.
                    cache.ad.show(activity);
                }
            }
        }
    }

    public class AppOpenAdCache {

        public AppOpenAd ad = null;
        public boolean loading = false;
        public boolean showing = false;
        public long loadTime = 0L;

        // An ad counts as available for four hours after it was loaded.
        public final boolean isAdAvailable() {
            // 14400000 ms is four hours. An ad loaded at time T is available until just before T +
            // 14400000. At exactly that moment the strict comparison makes it unavailable. With ad
            // null, the result is false whatever loadTime holds.
            return (ad != null) && (new Date().getTime() - loadTime < 14400000L);
        }


        public final void loadAd(Context context) {

            // Prevents overlapping loads and keeps a still-valid ad from being replaced.
            if (loading || isAdAvailable()) {
                return;
            }
            loading = true;
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.build();

            AppOpenAd.load(context, openads(), request, 1,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            // Called when an app open ad has loaded
                            AppOpenAdCache.this.ad = ad;
                            loading = false;
                            // The four-hour window starts when the load completes, not when it was
                            // requested.
                            loadTime = (new Date()).getTime();

                        }

                        // On failure only loading is cleared and ad keeps its earlier value, so
                        // the next foreground start can retry.
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Called when an app open ad has failed to load
                            loading = false;
                        }
                    });
        }
    }

    /**
     * Supplies the app-open ad unit id passed to AppOpenAd.load.
     */
    public native String openads();


}
