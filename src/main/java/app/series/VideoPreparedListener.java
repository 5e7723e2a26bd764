/*
 * Prepared listener that hides the player activity's progress bar once the media is ready. It does
 * not start playback itself.
 */
package app.series;

import android.media.MediaPlayer;
import android.view.View;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.VideoShortPlayerActivity;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoShortPlayerActivity activity;

    public VideoPreparedListener(VideoShortPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Exceptions are only printed, not rethrown, so onPrepared always returns normally.
        try {
            // GONE removes the bar from layout as well as from view.
            activity.progressBar.setVisibility(View.GONE);
        } catch (Exception err) {
            err.printStackTrace();
        }
    }
}
