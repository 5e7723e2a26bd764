package app.list;

import android.view.View;

import app.series.VideoDetailsLauncher;
import ads.callbacks.AdDisplayManager;
import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.WebSeriesVideoListActivity.VideoItemClickHandler;

/**
 * Shows an ad, then lets VideoDetailsLauncher open the clicked video with the card's rate and
 * views.
 */
public class  SeriesClickListener implements View.OnClickListener {
    public final VideoListAdapter videoAdapter;
    public final int position;
    public final VideoListAdapter.VideoListViewHolder holder;

    public SeriesClickListener(VideoListAdapter videoAdapter, int adapterPosition, VideoListAdapter.VideoListViewHolder videoListViewHolder) {
        this.videoAdapter = videoAdapter;
        this.position = adapterPosition;
        this.holder = videoListViewHolder;
    }

    @Override
    public void onClick(View v) {
        VideoListAdapter.VideoListListener listener = videoAdapter.listener;
        // Read at click time, so they match the random values the card is currently showing.
        String rate = holder.rateView.getText().toString();
        String views = holder.viewsView.getText().toString();
        // The listener is the activity's click handler, which gives access to the hosting activity
        VideoItemClickHandler clickHandler = (VideoItemClickHandler) listener;
        AdDisplayManager.getInstance().showAd(clickHandler.activity, new VideoDetailsLauncher(clickHandler, position, rate, views));
    }
}
