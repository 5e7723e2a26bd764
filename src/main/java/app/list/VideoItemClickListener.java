/*
 * Handles a tap on a short-video card. It recovers the ShortVideoListActivity.ItemClickHandler
 * from the adapter's host, shows an ad, and passes PlayVideoAtPositionAction the handler and the
 * tapped position for when the ad is dismissed.
 */
package app.list;

import android.view.View;

import ads.callbacks.AdDisplayManager;
import app.series.PlayVideoAtPositionAction;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.ShortVideoListActivity.ItemClickHandler;

public class VideoItemClickListener implements View.OnClickListener {
    public final ShortVideoListAdapter adapter;
    public final int position;

    public VideoItemClickListener(ShortVideoListAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ShortVideoListAdapter.VideoListHost videoListHost = this.adapter.host;
        // The cast fails with ClassCastException if the host is any other VideoListHost type.
        ItemClickHandler itemClickHandler = (ItemClickHandler) videoListHost;
        if (itemClickHandler == null) {
            // A null host makes the click throw NullPointerException instead of showing an ad.
            throw null;
        }
        AdDisplayManager.getInstance().showAd(itemClickHandler.activity, new PlayVideoAtPositionAction(itemClickHandler, position));

    }
}
