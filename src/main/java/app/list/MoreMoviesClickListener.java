/*
 * Handles the "view more" tap on a MovieHomeAdapter section. It first shows an ad through
 * AdDisplayManager, and only after the ad is dismissed does it put that section's movie list into
 * the shared Constant singleton and open MoreProMovieListActivity with the section name as
 * "title".
 */
package app.list;

import android.content.Intent;
import android.view.View;

import ads.callbacks.AdDisplayManager;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.ProMovieActivityUI.MoreProMovieListActivity;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

public class MoreMoviesClickListener implements View.OnClickListener {
    public final MovieHomeAdapter adapter;
    public final int position;

    public MoreMoviesClickListener(MovieHomeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AdDisplayManager.getInstance().showAd(adapter.activity, new AdDisplayManager.DisplayCallback() {
            @Override
            public void onDismissed() {
                // The shared field is written before startActivity, so it already holds this
                // section's list when the new screen is launched.
                Constant.getInstance().modelMovies = adapter.items.get(position).getMovie();
                adapter.activity.startActivity(new Intent(adapter.activity, MoreProMovieListActivity.class).putExtra("title", adapter.items.get(position).getName()));
            }
        });
    }
}
