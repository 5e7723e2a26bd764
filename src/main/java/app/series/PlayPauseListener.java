/*
 * Click handler that toggles playback of the activity's videoView and fades the play icon to
 * match: shown while paused, hidden while playing.
 */
package app.series;

import android.view.View;
import android.widget.ImageView;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.VideoShortPlayerActivity;

public class PlayPauseListener implements View.OnClickListener {
    public final VideoShortPlayerActivity activity;
    public final ImageView playIcon;

    public PlayPauseListener(VideoShortPlayerActivity activity, ImageView playIcon) {
        this.activity = activity;
        this.playIcon = playIcon;
    }

    @Override
    public void onClick(View v) {
        // The branch depends on isPlaying at the moment of the click, so each tap flips the state.
        if (activity.videoView.isPlaying()) {
            playIcon.animate().alpha(1.0f).start();
            activity.videoView.pause();
        } else {
            playIcon.animate().alpha(0.0f).start();
            activity.videoView.start();
        }
    }
}
