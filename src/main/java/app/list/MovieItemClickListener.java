/*
 * A shared Constant field carries the movie list across screens, and only the title travels in the
 * intent. The item is read by position when the ad is dismissed, not when the row is tapped.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import ads.callbacks.AdDisplayManager;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.MovieListActivity;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

/**
 * Opens a genre's movie list from a GenreStripAdapter row after an ad is dismissed.
 */
public class MovieItemClickListener implements View.OnClickListener {
    public final GenreStripAdapter adapter;
    public final int position;

    public MovieItemClickListener(GenreStripAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AdDisplayManager.getInstance().showAd(adapter.activity, new AdDisplayManager.DisplayCallback() {
            @Override
            public void onDismissed() {
                // This assignment must come before startActivity, because the started screen reads
                // modelMovies from Constant. The adapter's items list must still hold this
                // position when the ad closes.
                Constant.getInstance().modelMovies = adapter.items.get(position).getMovie();
                adapter.activity.startActivity(new Intent(adapter.activity, MovieListActivity.class).putExtra("title",  adapter.items.get(position).getName()));
            }
        });

    }
}
