/*
 * Click handler for a HomeMovieRowAdapter row. After AdDisplayManager reports that the ad was
 * dismissed, it stores that row's movie list in the Constant singleton and opens MovieListActivity
 * with the row name as "title".
 */
package app.list;

import android.content.Intent;
import android.view.View;

import ads.callbacks.AdDisplayManager;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.MovieListActivity;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

public class SeriesMovieClickListener implements View.OnClickListener {
    public final HomeMovieRowAdapter adapter;
    public final int position;

    public SeriesMovieClickListener(HomeMovieRowAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AdDisplayManager.getInstance().showAd(adapter.activity, new AdDisplayManager.DisplayCallback() {
            @Override
            public void onDismissed() {
                // The shared field is written before startActivity, so it already holds this row's
                // list at launch; the index captured at bind time is looked up in the movies list
                // only at dismissal.
                Constant.getInstance().modelMovies = adapter.movies.get(position).getMovie();
                adapter.activity.startActivity(new Intent(adapter.activity, MovieListActivity.class)
                        .putExtra("title", adapter.movies.get(position).getName()));
            }
        });
    }
}
