/*
 * Click handler that passes the current video's URL to downloadVideo with 0 and an empty package
 * and label, where the chooser listener passes 1.
 */
package app.series;

import android.view.View;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.VideoShortPlayerActivity;

public class PlainShareListener implements View.OnClickListener {
    public final VideoShortPlayerActivity activity;

    public PlainShareListener(VideoShortPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

            // A currentPosition outside videoList makes get throw.
            activity.downloadVideo(activity.videoList.get(activity.currentPosition).videourl, 0, "", "");

    }
}
