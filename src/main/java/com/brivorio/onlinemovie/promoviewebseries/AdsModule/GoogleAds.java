/*
 * Keeps one lazily created instance that loads Google Mobile Ads interstitials and delegates
 * banners to AdSessionManager. Each interstitial load rotates through three ad unit ids returned
 * by native methods. The adStatus field tracks the load: 1 while loading, 2 once loaded, 3 after a
 * failure. It is the only guard against overlapping loads. A loaded ad is stored in interstitialAd
 * and given a FullScreenAdCallback, which receives the load callback holder and with it this
 * singleton and the activity. Two further methods open fixed web pages in a Custom Tab.
 */
package com.brivorio.onlinemovie.promoviewebseries.AdsModule;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import app.common.core.base.ColorIds;
import ads.callbacks.AdSessionManager;
import ads.callbacks.FullScreenAdCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class GoogleAds {


    public static GoogleAds instance;
    public InterstitialAd interstitialAd;
    public AdCallback callback;
    public int adIndex = 0;
    public boolean adsEnabled = true;
    public int adStatus=0;
//1=AdLoading,2=AdLoaded,3=AddLoadingFailed
    public static GoogleAds getInstance() {
        // The instance is created on the first call and shared by every caller after that.
        if (instance == null) {
            instance = new GoogleAds();
        }
        return instance;
    }

    public void showBanner(Activity mActivity, LinearLayout linearLayout) {
        AdSessionManager.getInstance().showBanner(mActivity, linearLayout);
    }

    /**
     * Passed unchanged to every interstitial load.
     */
    public AdRequest adRequest;

    public void loadInterstitial(Activity activity) {


        // A new load is refused only while one is in flight. Status 2 or 3 allows it, and a
        // successful load then replaces interstitialAd.
        if(adStatus==1) {

            return;
        }
        Log.d("ADSTATUS", "Ad Loading now");
       adStatus = 1;
        String adUnitId = "";
        // For example, index 0 loads the first id and moves to 1, index 1 loads the second id and
        // moves to 2, and any other value loads the third id and resets to 0.
        if (adIndex == 0) {
            adIndex = 1;
            adUnitId = interstial_ggl1();
        } else if (adIndex == 1) {
            adIndex = 2;
            adUnitId = interstial_ggl2();
        } else {
            adIndex = 0;
            adUnitId = interstial_ggl3();
        }


        InterstitialAd.load(activity, adUnitId, adRequest,
                new GoogleAdsCallbackHolder(activity) {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        Log.d("ADSTATUS", "Ad Loaded");
                        adStatus=2;
                        GoogleAds.this.interstitialAd = interstitialAd;
                        // Inside the anonymous class, this is the callback holder itself, so the
                        // full-screen callback gets both the singleton and the activity that
                        // started the load.
                        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Handle the error

                        super.onAdFailedToLoad(adError);
                        Log.d("ADSTATUS", "Ad Failed");
                        // Setting 3 lets the next loadInterstitial call try again with the next id
                        // in the rotation.
                        adStatus=3;

                    }
                });

    }


    public void openGamezopPage(Activity act) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(act, ColorIds.purple_500)).build();
        // Pins the intent to a single browser package. If that package is not installed,
        // startActivity throws ActivityNotFoundException.
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.intent.setData(Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"));
        ContextCompat.startActivity(act, customTabsIntent.intent, customTabsIntent.startAnimationBundle);



    }


    public void openQurekaPage(Activity act) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(act, ColorIds.purple_500)).build();
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.intent.setData(Uri.parse("https://play44.qureka.com"));
        ContextCompat.startActivity(act, customTabsIntent.intent, customTabsIntent.startAnimationBundle);
    }

    static {
        // The native id getters below need this library loaded. Static initialization loads it
        // when the class is first used.
        System.loadLibrary("native-lib");
    }
        public native String interstial_ggl1();
        public native String interstial_ggl2();
        public native String interstial_ggl3();

    public interface AdCallback {
        void onAdDone();

    }

    // The interstitial's load callback, which hands its full-screen callback this singleton and
    // the activity to reload from.
    public class GoogleAdsCallbackHolder extends InterstitialAdLoadCallback {
        /**
         * Exposes the enclosing singleton to code that only holds the callback.
         */
        public final GoogleAds ads = GoogleAds.this;
        public final Activity activity;

        public GoogleAdsCallbackHolder(Activity activity) {
            this.activity = activity;
        }
    }


}
