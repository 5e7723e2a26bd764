/*
 * Reacts to an episode choice in WebSeriesAdapter by storing the episode list, showing an ad, and
 * opening WebSeriesVideoListActivity once that ad is dismissed.
 */
package app.promo.movies;

import android.content.Intent;

import ads.callbacks.AdDisplayManager;
import app.list.WebSeriesAdapter;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.ProMovieActivityUI.WebProSeriesActivity;
import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.WebSeriesVideoListActivity;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ModelMovie;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

import java.util.List;

public class SeriesListHandler implements WebSeriesAdapter.OnEpisodeSelectedListener {

    public final WebProSeriesActivity activity;

    public SeriesListHandler(WebProSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEpisodeSelected(List<ModelMovie> modelMovies, String title) {
        // The episode list is handed over through the Constant singleton rather than the intent,
        // so it is set before the ad and the next screen. A later selection overwrites it.
        Constant.getInstance().modelMovies = modelMovies;
        // The anonymous callback captures the title and sends it as the "title" extra.
        AdDisplayManager.getInstance().showAd(activity, new AdDisplayManager.DisplayCallback() {
            @Override
            public void onDismissed() {
                activity.startActivity(new Intent(activity, WebSeriesVideoListActivity.class)
                        .putExtra("title", title));
            }
        });
    }
}
