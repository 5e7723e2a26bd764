/*
 * Runnable that dismisses the shared loading dialog if it is open, then shows the manager's
 * current rewarded video in the given activity.
 */
package ads.callbacks;

import android.app.Activity;

public class ShowRewardTask implements Runnable {
    public final RewardVideoManager manager;
    public final Activity activity;

    public ShowRewardTask(RewardVideoManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Errors from dismissing are only printed, so the video is still shown.
        try {
            if (RewardVideoManager.loadingDialog != null && RewardVideoManager.loadingDialog.isShowing()) {
                RewardVideoManager.loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        manager.rewardVideoAd.show(activity);
    }
}
