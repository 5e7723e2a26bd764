package app.series;

import ads.callbacks.AdDisplayManager;

import app.movies.core.player.callbacks.PlayerCallback;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.VideoShortPlayerActivity;

/**
 * The pager's listener: the first page plays at once, a page that settles plays after the ad gate
 * (PlayerStartCallback), and a page that leaves stops.
 */
public class PlayerHolder implements PlayerCallback {
    public final VideoShortPlayerActivity activity;

    public PlayerHolder(VideoShortPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitComplete() {
        VideoShortPlayerActivity.playVideo(activity, 0);
    }

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        activity.currentPosition = position;
        AdDisplayManager.getInstance().showAd(activity, new PlayerStartCallback(this));
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {
        // The page that leaves is the first laid-out child when moving on, the second when moving back.
        VideoShortPlayerActivity.releaseVideo(activity, isNext ? 0 : 1);
    }
}
