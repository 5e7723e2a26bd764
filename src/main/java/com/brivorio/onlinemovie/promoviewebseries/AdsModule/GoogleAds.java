package com.brivorio.onlinemovie.promoviewebseries.AdsModule;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import b.d.b.d_2;

import app.common.core.base.ColorIds;
import ads.callbacks.AdSessionManager;
import ads.callbacks.FullScreenAdCallback;

import c.e.b.b.a.b0.a_2;
import c.e.b.b.a.f_2;
import c.e.b.b.a.m;

public class GoogleAds {


    /**
     * Lazily created and not synchronized, so getInstance should only be called from one thread.
     */
    public static GoogleAds instance;
    public a_2 interstitialAd;
    public AdCallback adCallback;
    public int adIndex = 0;
    public boolean adsEnabled = true;
    public int adStatus=0;
//1=AdLoading,2=AdLoaded,3=AddLoadingFailed
    public static GoogleAds getInstance() {
        if (instance == null) {
            instance = new GoogleAds();
        }
        return instance;
    }

    public void showBanner(Activity mActivity, LinearLayout linearLayout) {
        AdSessionManager.getInstance().showBanner(mActivity, linearLayout);
    }

    public f_2 adRequest;

    public void loadInterstitial(Activity activity) {


        // Only an in-flight load is skipped. A status of 2 or 3 starts a new load, which can
        // replace an already loaded ad.
        if(adStatus==1) {

            return;
        }
        Log.d("ADSTATUS", "Ad Loading now");
       adStatus = 1;
        String intialId = "";
        // adIndex cycles 0→1→2→0, so successive loads use ids 1, 2 and 3 in turn. The index
        // advances even when the load then fails.
        if (adIndex == 0) {
            adIndex = 1;
            intialId = interstial_ggl1();
        } else if (adIndex == 1) {
            adIndex = 2;
            intialId = interstial_ggl2();
        } else {
            adIndex = 0;
            intialId = interstial_ggl3();
        }


        a_2.a(activity, intialId, adRequest,
                new c.e.b.b.a.b0.b_2() {
                    @Override
                    public void onAdLoaded(Object ad) {
                        a_2 interstitialAd = (a_2) ad;
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        Log.d("ADSTATUS", "Ad Loaded");
                        adStatus=2;
                        // Kept on the singleton so the loaded ad can be shown later. The
                        // full-screen callback is attached as soon as the ad arrives.
                        GoogleAds.this.interstitialAd = interstitialAd;
                        interstitialAd.b(new FullScreenAdCallback(this));
                    }
                    @Override
                    public void onAdFailedToLoad(m adError) {
                        // Handle the error

                        super.onAdFailedToLoad(adError);
                        Log.d("ADSTATUS", "Ad Failed");
                        adStatus=3;

                    }
                });

    }


    public void openGamezopPage(Activity act) {
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle bundle = new Bundle();
        bundle.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(bundle);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", b.i.e.a_2.b(act, ColorIds.purple_500));
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        d_2 customTabsIntent = new d_2(intent, null);
        // The intent is pinned to the Chrome package, so it opens only in Chrome.
        customTabsIntent.a.setPackage("com.android.chrome");
        customTabsIntent.a.setData(Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"));
        b.i.e.a_2.h(act, customTabsIntent.a, customTabsIntent.b);



    }


    public void openQurekaPage(Activity act) {
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle bundle = new Bundle();
        bundle.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(bundle);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", b.i.e.a_2.b(act, ColorIds.purple_500));
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        d_2 customTabsIntent = new d_2(intent, null);
        customTabsIntent.a.setPackage("com.android.chrome");
        customTabsIntent.a.setData(Uri.parse("https://play44.qureka.com"));
        b.i.e.a_2.h(act, customTabsIntent.a, customTabsIntent.b);
    }

    static {
        // The native methods below get their ids from native-lib, which must be loaded before any
        // of them is called.
        System.loadLibrary("native-lib");
    }
        public native String interstial_ggl1();
        public native String interstial_ggl2();
        public native String interstial_ggl3();

    public interface AdCallback {
        void onAdDone();

    }


}
