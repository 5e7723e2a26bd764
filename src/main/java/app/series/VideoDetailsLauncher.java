/*
 * Ad-dismissal callback for the web-series list. After the ad closes, it opens
 * VideoDetailsActivity for the item at position. It copies that item's name, description, video id
 * and landscape image from the handler's activity list, and it adds the rate and view-count
 * strings captured when the item was tapped.
 */
package app.series;

import android.content.Intent;

import ads.callbacks.AdDisplayManager;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.VideoDetailsActivity;
import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.WebSeriesVideoListActivity;

public class VideoDetailsLauncher implements AdDisplayManager.DisplayCallback {
    public final String viewCount;
    public final WebSeriesVideoListActivity.VideoItemClickHandler owner;
    public final int position;
    public final String rate;

    public VideoDetailsLauncher(WebSeriesVideoListActivity.VideoItemClickHandler owner,
                                int position,
                                String rate,
                                 String viewCount) {
        this.owner = owner;
        this.position = position;
        this.rate = rate;
        this.viewCount = viewCount;
    }

    @Override
    public void onDismissed() {
        // The item is looked up again for each extra, and the landscape image goes out under both
        // "imghori" and "img". A position outside videoList throws before startActivity runs.
        owner.activity.startActivity(new Intent(owner.activity, VideoDetailsActivity.class)
                .putExtra("title", owner.activity.videoList.get(position).getName())
                .putExtra("description", owner.activity.videoList.get(position).getDescription())
                .putExtra("videoid", owner.activity.videoList.get(position).getVideo())
                .putExtra("imghori", owner.activity.videoList.get(position).getlandscape_image())
                .putExtra("rate", rate)
                .putExtra("view", viewCount)
                .putExtra("img", owner.activity.videoList.get(position).getlandscape_image()));
    }
}
