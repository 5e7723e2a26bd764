/*
 * Shows banner ads in a layout, switching between a standard banner and a native banner on each
 * call to showBanner. Which kind to show and which placement id to use both come from state shared
 * through the AdSessionManager singleton: the useBannerAd flag flips on every call, and
 * bannerIndex steps 0→1→2→3→0 across both kinds. For example, if a run starts with the flag true
 * and the index 0, it gives a standard banner1 (index 1), then a native Nativebanner2 (index 2),
 * then a standard banner1 (index 3), then a native Nativebanner2 (index 0), and repeats.
 */
package com.brivorio.onlinemovie.promoviewebseries.AdsModule;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.resourceids.StringIds;
import ads.callbacks.AdSessionManager;
import ads.callbacks.BannerAdListener;
import ads.callbacks.NativeBannerAdListener;

import com.anythink.banner.api.ATBannerView;
import com.anythink.nativead.banner.api.ATNativeBannerConfig;
import com.anythink.nativead.banner.api.ATNativeBannerSize;
import com.anythink.nativead.banner.api.ATNativeBannerView;

public abstract class ActivityAppBase extends AppCompatActivity {


    static {
        // Runs once, when the class is first initialized, before any subclass instance exists.
        System.loadLibrary("native-lib");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    /**
     * Holds only the last standard banner. The native branch declares a local variable with the
     * same name, so it never changes this field.
     */
    public ATBannerView bannerView;

    // Alternates between a standard banner and a native banner, cycling through the placement ids.
    public void showBanner(Activity mActivity, LinearLayout linearLayout) {

        if (AdSessionManager.getInstance().useBannerAd) {

            // The flag is flipped before the view is built, so the next call takes the other
            // branch even if this load fails.
            AdSessionManager.getInstance().useBannerAd=false;
            bannerView = new ATBannerView(mActivity);

            // Both branches share one index. Any value other than 0, 1 or 2 falls into the last
            // case, which resets it to 0 and uses the second id.
            if(AdSessionManager.getInstance().bannerIndex==0){
                AdSessionManager.getInstance().bannerIndex=1;
                bannerView.setPlacementId(mActivity.getString(StringIds.banner1));
            }else if(AdSessionManager.getInstance().bannerIndex==1){
                AdSessionManager.getInstance().bannerIndex=2;
                bannerView.setPlacementId(mActivity.getString(StringIds.banner2));
            }else if(AdSessionManager.getInstance().bannerIndex==2){
                AdSessionManager.getInstance().bannerIndex=3;
                bannerView.setPlacementId(mActivity.getString(StringIds.banner1));
            }else {

                AdSessionManager.getInstance().bannerIndex=0;
                bannerView.setPlacementId(mActivity.getString(StringIds.banner2));

            }

            // The view is attached to the layout before its listener is set and before the load
            // begins, so it is already placed when the ad arrives.
            linearLayout.addView(bannerView);
            bannerView.setBannerAdListener(new BannerAdListener(this));
            bannerView.loadAd();


        } else {

            AdSessionManager.getInstance().useBannerAd = true;

            ATNativeBannerView bannerView = new ATNativeBannerView(mActivity);
            ATNativeBannerConfig bannerConfig = new ATNativeBannerConfig();
            // The whole config is filled in and applied before the unit id is set and before the
            // load starts.
            bannerConfig.bannerSize = ATNativeBannerSize.BANNER_SIZE_640x150;
            bannerConfig.ctaBgColor = Color.BLACK;
            bannerConfig.titleColor = Color.WHITE;
            bannerView.setBannerConfig(bannerConfig);

            if(AdSessionManager.getInstance().bannerIndex==0){
                AdSessionManager.getInstance().bannerIndex=1;
                bannerView.setUnitId(mActivity.getString(StringIds.Nativebanner1));
            }else if(AdSessionManager.getInstance().bannerIndex==1){
                AdSessionManager.getInstance().bannerIndex=2;
                bannerView.setUnitId(mActivity.getString(StringIds.Nativebanner2));
            }else if(AdSessionManager.getInstance().bannerIndex==2){
                AdSessionManager.getInstance().bannerIndex=3;
                bannerView.setUnitId(mActivity.getString(StringIds.Nativebanner1));
            }else {

                AdSessionManager.getInstance().bannerIndex=0;
                bannerView.setUnitId(mActivity.getString(StringIds.Nativebanner2));

            }

            linearLayout.addView(bannerView);
            bannerView.setAdListener(new NativeBannerAdListener(this,mActivity,linearLayout));
            // Unlike the standard banner, this load is called with null as its argument. The
            // listener was given the activity and the layout.
            bannerView.loadAd(null);
        }
    }


}
