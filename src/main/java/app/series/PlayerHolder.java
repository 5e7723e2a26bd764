package app.series;

import app.movies.core.player.callbacks.PlayerCallback;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.VideoShortPlayerActivity;

/**
 * Carries the activity so PlayerStartCallback can reach it; it declares no methods of its own.
 */
public class PlayerHolder implements PlayerCallback {
    public final VideoShortPlayerActivity activity;

    public PlayerHolder(VideoShortPlayerActivity activity) {
        this.activity = activity;
    }
}
