/*
 * Handles a tap on a home web-series card. It reads the series' episodes and name by position,
 * stores the episodes in the Constant singleton, and shows an ad from the host activity with a
 * SeriesClickHandler carrying the name.
 */
package app.list;

import android.view.View;

import ads.callbacks.AdDisplayManager;
import app.promo.movies.SeriesClickHandler;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.ProMovieActivityUI.HomeActivity.HomeClickListener;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ModelMovie;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

import java.util.List;

public class WebseriesClickListener implements View.OnClickListener {
    public final HomeWebSeriesAdapter adapter;
    public final int position;

    public WebseriesClickListener(HomeWebSeriesAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        HomeWebSeriesAdapter.HomeClickListener host = adapter.host;
        // The episodes and name are read at click time, so the adapter's list must still hold this
        // position.
        List<ModelMovie> episode = adapter.webseries.get(position).getEpisode();
        String name = adapter.webseries.get(position).getName();
        HomeClickListener listener = (HomeClickListener) host;
        if (listener == null) {
            throw null;
        }
        // The episodes are published before the ad starts, so whatever SeriesClickHandler opens
        // can read them from Constant.
        Constant.getInstance().modelMovies = episode;
        AdDisplayManager.getInstance().showAd(listener.activity, new SeriesClickHandler(listener, name));

    }
}
