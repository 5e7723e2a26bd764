package ads.callbacks;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import app.resourceids.StringIds;

import com.anythink.banner.api.ATBannerView;
import com.anythink.nativead.banner.api.ATNativeBannerView;
import com.brivorio.onlinemovie.promoviewebseries.AdsModule.GoogleAds;
import com.google.android.gms.ads.AdRequest;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Process-wide ad session: the gate that shows a loaded interstitial before the app moves on, the
 * banner slots, and the flags the other ad classes share.
 */
public class AdSessionManager {

    public static AdSessionManager instance;
    public static AlertDialog loadingDialog;

    // Starts true, so the first banner is a standard one.
    public boolean useBannerAd = true;
    public int bannerIndex = 0;
    public boolean appOpenAdsEnabled = true;
    // False for 30000 ms after an interstitial was shown; EnableFlagTask sets it back.
    public boolean cooldownDone = true;

    public interface AdCallback {
        void onAdDone();
    }

    public static AdSessionManager getInstance() {
        if (instance == null) {
            instance = new AdSessionManager();
        }
        return instance;
    }

    public void initAds(Activity activity) {
        GoogleAds ads = GoogleAds.getInstance();
        ads.adRequest = new AdRequest.Builder().build();
        ads.loadInterstitial(activity);
    }

    // Shows the loaded interstitial, and calls back when it is dismissed; with none loaded, or
    // within the cooldown, it calls back at once.
    public void showAd(Activity activity, AdCallback callback) {
        GoogleAds ads = GoogleAds.getInstance();
        if (!cooldownDone || ads.adStatus != 2) {
            callback.onAdDone();
            return;
        }
        cooldownDone = false;
        new Handler().postDelayed(new EnableFlagTask(this), 30000);
        ads.callback = callback::onAdDone;
        ads.interstitialAd.show(activity);
    }

    public void showInterstitial(Activity activity, AdCallback callback) {
        showAd(activity, callback);
    }

    public void startSession() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showBanner(Activity activity, LinearLayout layout) {
        ATBannerView bannerView = new ATBannerView(activity);
        bannerView.setPlacementId(activity.getString(bannerIndex % 2 == 0 ? StringIds.banner1 : StringIds.banner2));
        bannerIndex = (bannerIndex + 1) % 4;
        layout.addView(bannerView);
        bannerView.loadAd();
    }

    public void loadBanner(Activity activity, LinearLayout layout) {
        showBanner(activity, layout);
    }

    public void showNativeAd(Activity activity, LinearLayout layout) {
        ATNativeBannerView nativeView = new ATNativeBannerView(activity);
        nativeView.setUnitId(activity.getString(StringIds.Native1));
        layout.addView(nativeView);
        nativeView.loadAd(null);
    }

    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            Log.d("UnityAds", message);
        }
    }
}
