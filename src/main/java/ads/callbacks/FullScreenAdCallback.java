/*
 * Full-screen content callback for an interstitial owned by GoogleAds. A failure to show only logs
 * and updates the status field. Dismissal fires and clears the pending completion callback, then
 * loads the next interstitial for the holder's activity.
 */
package ads.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.brivorio.onlinemovie.promoviewebseries.AdsModule.GoogleAds;

public class FullScreenAdCallback extends FullScreenContentCallback {
    public final GoogleAds.GoogleAdsCallbackHolder callbackHolder;

    public FullScreenAdCallback(GoogleAds.GoogleAdsCallbackHolder callbackHolder) {
        this.callbackHolder = callbackHolder;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("ADSTATUS", "Ad Failed");
        // On failure the pending callback is neither invoked nor cleared.
        callbackHolder.ads.adStatus = 3;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (callbackHolder.ads.callback != null) {
            callbackHolder.ads.callback.onAdDone();
            callbackHolder.ads.callback = null;
        }
        // Reloads even when no callback was pending.
        callbackHolder.ads.loadInterstitial(callbackHolder.activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
