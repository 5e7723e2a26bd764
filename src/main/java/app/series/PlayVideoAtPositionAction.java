/*
 * Ad-dismissal callback for the short-video list. Once the ad closes, it opens
 * VideoShortPlayerActivity from the list handler's activity and puts the tapped index in the
 * "position" extra.
 */
package app.series;

import android.content.Intent;

import ads.callbacks.AdDisplayManager;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.ShortVideoListActivity.ItemClickHandler;
import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.VideoShortPlayerActivity;

public class PlayVideoAtPositionAction implements AdDisplayManager.DisplayCallback {
    public final ItemClickHandler owner;
    public final int position;

    public PlayVideoAtPositionAction(ItemClickHandler owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onDismissed() {
        Intent intent = new Intent(owner.activity, VideoShortPlayerActivity.class);
        // The index is fixed when the callback is built, so it is the tap's position even if the
        // ad stays open for a while.
        intent.putExtra("position", position);
        owner.activity.startActivity(intent);
    }
}
