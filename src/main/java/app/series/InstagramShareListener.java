/*
 * Click handler for sharing to Instagram. When isPackageInstalled finds the Instagram package, the
 * current video's URL goes to downloadVideo with 1, that package and the label "Instagram". When
 * it does not, a short toast asks for the install.
 */
package app.series;

import android.view.View;
import android.widget.Toast;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.VideoShortPlayerActivity;

public class InstagramShareListener implements View.OnClickListener {
    public final VideoShortPlayerActivity activity;

    public InstagramShareListener(VideoShortPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean installed = VideoShortPlayerActivity.isPackageInstalled(activity, "com.instagram.android", activity.activity);
        if (installed) {
            // currentPosition must index into videoList, or get throws before any download starts.
            activity.downloadVideo(activity.videoList.get(activity.currentPosition).videourl, 1, "com.instagram.android", "Instagram");
        } else {
            Toast.makeText(activity.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
        }
    }
}
