/*
 * Click handler that passes the URL of the video at the activity's currentPosition to
 * downloadVideo, with 1 and an empty package name and label.
 */
package app.series;

import android.view.View;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.VideoShortPlayerActivity;

public class ChooserShareListener implements View.OnClickListener {
    public final VideoShortPlayerActivity activity;

    public ChooserShareListener(VideoShortPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

            // currentPosition must be a valid index into videoList, or get throws.
            activity.downloadVideo(activity.videoList.get(activity.currentPosition).videourl, 1, "", "");

    }
}
