/*
 * Opens VideoDetailsActivity for one movie of a PromoMovieAdapter strip once AdDisplayManager
 * reports its ad dismissed. The name, description, video id, both image URLs and the on-screen
 * rate and view texts go as string extras. The strip's whole movies list, not just the clicked
 * item, is stored in Constant.modelMovies beforehand.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.VideoDetailsActivity;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

import ads.callbacks.AdDisplayManager;

public class OpenVideoDetailsListener implements View.OnClickListener {

    public final PromoMovieAdapter adapter;
    public final int position;
    /**
     * Kept so the rate and view texts passed on are the ones displayed on the card, read from its
     * TextViews when the ad closes, rather than values taken from the movie entry.
     */
    public final PromoMovieAdapter.PromoViewHolder holder;

    public OpenVideoDetailsListener(PromoMovieAdapter adapter, int position, PromoMovieAdapter.PromoViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        AdDisplayManager.getInstance().showAd(adapter.activity, new AdDisplayManager.DisplayCallback() {
            @Override
            public void onDismissed() {
                Constant.getInstance().modelMovies = adapter.movies;
                adapter.activity.startActivity(new Intent(adapter.activity, VideoDetailsActivity.class)
                        .putExtra("title", adapter.movies.get(position).getName())
                        .putExtra("description", adapter.movies.get(position).getDescription())
                        .putExtra("videoid", adapter.movies.get(position).getVideo())
                        .putExtra("imghori", adapter.movies.get(position).getImage())
                        .putExtra("rate", holder.rateText.getText().toString())
                        .putExtra("view", holder.viewsText.getText().toString())
                        .putExtra("img", adapter.movies.get(position).getlandscape_image()));
            }
        });
    }
}
