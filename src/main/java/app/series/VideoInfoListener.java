/*
 * Info listener for the player's video view. On any info event it stores the MediaPlayer, turns on
 * looping, fades the thumbnail out over 200 ms and hides the progress bar.
 */
package app.series;

import android.media.MediaPlayer;
import android.view.View;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.VideoShortPlayerActivity;

public class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final VideoShortPlayerActivity activity;
    public final MediaPlayer[] players;

    public VideoInfoListener(VideoShortPlayerActivity activity, MediaPlayer[] players) {
        this.activity = activity;
        this.players = players;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // players is a one-slot array shared with whoever built this listener, so writing slot 0
        // hands the player back to them.
        players[0] = mp;
        mp.setLooping(true);
        activity.thumbView.animate().alpha(0.0f).setDuration(200L).start();
        try {
            activity.progressBar.setVisibility(View.GONE);
        } catch (Exception err) {
            err.printStackTrace();
        }
        // Returning false reports the event as not handled.
        return false;
    }
}
