/*
 * Opens VideoDetailsActivity for a tapped movie card, but only after AdDisplayManager reports its
 * ad dismissed. Before starting the activity it stores the adapter's whole movie list in the
 * Constant singleton, then passes the movie's fields plus the rating and views strings the card
 * currently shows as intent extras.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import ads.callbacks.AdDisplayManager;
import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.VideoDetailsActivity;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

public class MovieCardClickListener implements View.OnClickListener {
    public final MovieAdapter movieAdapter;
    public final int position;
    public final MovieAdapter.MovieViewHolder holder;

    public MovieCardClickListener(MovieAdapter movieAdapter, int itemPosition, MovieAdapter.MovieViewHolder movieViewHolder) {
        this.movieAdapter = movieAdapter;
        this.position = itemPosition;
        this.holder = movieViewHolder;
    }

    @Override
    public void onClick(View v) {
        AdDisplayManager.getInstance().showAd(movieAdapter.activity, new AdDisplayManager.DisplayCallback() {
            @Override
            public void onDismissed() {
                // Stored before startActivity, so the shared list is already in place when the
                // activity is launched.
                Constant.getInstance().modelMovies = movieAdapter.movies;
                Intent intent = new Intent(movieAdapter.activity, VideoDetailsActivity.class);
                intent.putExtra("title", movieAdapter.movies.get(position).getName());
                intent.putExtra("description", movieAdapter.movies.get(position).getDescription());
                intent.putExtra("videoid", movieAdapter.movies.get(position).getVideo());
                // "rate" and "view" come from the holder's text views at dismissal time, not from
                // the movie model.
                intent.putExtra("imghori", movieAdapter.movies.get(position).getImage()).putExtra("rate", holder.rateView.getText().toString()).putExtra("view", holder.viewsView.getText().toString());
                movieAdapter.activity.startActivity(intent.putExtra("img", movieAdapter.movies.get(position).getlandscape_image()));

            }
        });
    }
}
