// Stand-in for the AnyThink SDK's ATRewardVideoAd (not served by any registry): with no network, a
// load reports loaded, and a show reports play start, play end, the reward and the close, the order
// in which RewardVideoManager's own flow gives the reward. Tests read the placement asked for and
// the activity the video was shown on.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;

public class ATRewardVideoAd {
    /** The placement asked for, for tests. */
    public final String placementId;
    /** The activity the video was shown on, for tests. */
    public Activity shownOn;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        ready = true;
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        shownOn = activity;
        if (listener != null) {
            ATAdInfo info = new ATAdInfo();
            listener.onRewardedVideoAdPlayStart(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        }
    }
}
