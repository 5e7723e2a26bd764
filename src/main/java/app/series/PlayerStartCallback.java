/*
 * Ad-dismissal callback for the pager. Once the ad closes, it plays the first laid-out page, index
 * 0, in the holder's activity.
 */
package app.series;

import ads.callbacks.AdDisplayManager;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.VideoShortPlayerActivity;

public class PlayerStartCallback implements AdDisplayManager.DisplayCallback {
    public final PlayerHolder holder;

    public PlayerStartCallback(PlayerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDismissed() {
        VideoShortPlayerActivity.playVideo(holder.activity, 0);
    }
}
