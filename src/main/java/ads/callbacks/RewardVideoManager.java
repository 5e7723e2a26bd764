/*
 * Singleton that loads a rewarded video from one of two alternating ad units and hands the reward
 * to a single stored RewardCallback. loadAd creates a new ad object, attaches a listener that
 * updates the shared loadPending, failed and rewarded flags, and starts loading. After playback
 * ends, fails, or closes without a reward, that listener may start another load. onAdUnavailable
 * grants the reward when no video can be shown, first showing a session ad if the last load
 * failed.
 */
package ads.callbacks;

import android.app.Activity;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import app.resourceids.StringIds;

public class RewardVideoManager {

    public ATRewardVideoAd rewardVideoAd;
    public static RewardVideoManager instance;
    /**
     * Set by onReward and read on close to choose between granting the reward and reloading.
     */
    public boolean rewarded = false;
    public RewardCallback callback;
    /**
     * Set to true by AdCooldownTask 30 seconds after a failed load or an unrewarded close; nothing
     * in this class reads or resets it.
     */
    public boolean cooldownDone;
    /**
     * True from loadAd until the load succeeds or fails; the playback callbacks check it before
     * starting another load.
     */
    public boolean loadPending = false;
    public boolean loadStarted = false;
    /**
     * Static so ShowRewardTask can dismiss it before showing the video.
     */
    public static AlertDialog loadingDialog;

    public boolean failed = false;
    /**
     * Picks the next ad unit: 0 means the first unit is used next, 1 the second.
     */
    public int adIndex = 0;

    public interface RewardCallback {
        void onRewarded();
    }

    public static RewardVideoManager getInstance() {
        if (instance == null) {
            instance = new RewardVideoManager();
        }
        return instance;
    }


    public void loadAd(Activity activity) {
        loadPending = true;

        // Alternate between the two rewarded ad units on each load
        if (adIndex == 0){
            // Example: the first call sees 0, sets 1 and uses unit 1; the next call sees 1, resets
            // to 0 and uses unit 2.
            adIndex = 1;
            rewardVideoAd = new ATRewardVideoAd(activity, activity.getString(StringIds.RewardedVideoAd1));
        }else{
            adIndex =0;
            rewardVideoAd = new ATRewardVideoAd(activity, activity.getString(StringIds.RewardedVideoAd2));
        }


        // The listener captures activity, so every reload it starts reuses the same activity.
        rewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                loadPending = false;
                failed = false;
            }

            @Override
            public void onRewardedVideoAdFailed(AdError p0) {
                loadPending = false;
                failed = true;
                // Handler() posts on the calling thread's looper; the flag is set 30000 ms (30 s)
                // after the failure.
                new Handler().postDelayed(new AdCooldownTask(RewardVideoManager.this), 30000);
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo p0) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo p0) {
                // Starts a replacement load only if none is pending; loadPending is left true
                // either way.
                rewarded = false;
                if (!loadPending) {
                    loadAd(activity);
                }
                loadPending = true;
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError p0, ATAdInfo p1) {
                rewarded = false;
                if (!loadPending) {
                    loadAd(activity);
                }
                loadPending = true;

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo p0) {
                // A rewarded close hands the reward to the stored callback and clears it so it
                // fires only once; nothing is reloaded on this path, and a null callback simply
                // returns.
                if (rewarded) {
                    try {
                        if (callback == null) {
                            return;
                        }
                        callback.onRewarded();
                        callback = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // An unrewarded close reloads if no load is pending and schedules the
                    // 30-second cooldown flag.
                    if (!loadPending) {
                        loadAd(activity);
                    }
                    new Handler().postDelayed(new AdCooldownTask(RewardVideoManager.this), 30000);
                    loadPending = true;
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo p0) {
            }

            @Override
            public void onReward(ATAdInfo p0) {
                // Only records the reward; it is delivered when the ad closes.
                rewarded = true;
            }
        });

        rewardVideoAd.load();

    }


    public void onAdUnavailable(Activity activity) {
        if (failed) {
            AdSessionManager.getInstance().showAd(activity, new AdSessionManager.AdCallback() {
                @Override
                public void onAdDone() {
                    // The callback is read when the session ad finishes, not now, so whichever
                    // callback is stored at that moment receives the reward.
                    if (callback != null) {
                        callback.onRewarded();
                        callback = null;
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onRewarded();
                callback = null;
            }
        }
    }

}
