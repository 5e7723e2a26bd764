/*
 * Ad display callback that opens WebSeriesVideoListActivity from the click listener's activity
 * once the ad is dismissed, passing the stored title as the "title" extra.
 */
package app.promo.movies;

import android.content.Intent;

import ads.callbacks.AdDisplayManager;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.ProMovieActivityUI.HomeActivity.HomeClickListener;
import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.WebSeriesVideoListActivity;

public class SeriesClickHandler implements AdDisplayManager.DisplayCallback {

    /**
     * Supplies the activity used both as the context and to start the next screen.
     */
    public final HomeClickListener listener;
    public final String title;

    public SeriesClickHandler(HomeClickListener listener, String title) {
        this.listener = listener;
        this.title = title;
    }

    @Override
    public void onDismissed() {
        listener.activity.startActivity(new Intent(listener.activity, WebSeriesVideoListActivity.class)
                .putExtra("title", title));
    }
}
