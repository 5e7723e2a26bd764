// Part of the Google Mobile Ads stand-in (the SDK is not served by any registry): a loaded
// full-screen ad. Showing reports shown and then dismissed, with no network and no screen. Tests
// read its ad unit id and the activity it was shown on.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    /** The activity the ad was last shown on, for tests. */
    public Activity shownOn;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        shownOn = activity;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
