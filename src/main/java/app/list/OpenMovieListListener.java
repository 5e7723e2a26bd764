/*
 * Handles a row's more button. It shows an ad through AdDisplayManager and, once that is
 * dismissed, stores the row's movie list in the Constant singleton and opens MovieListActivity
 * with the row name as the "title" extra. The list travels through that shared field rather than
 * the intent, so it is assigned before startActivity. The entry is looked up in adapter.movies at
 * dismissal time, using the bind-time position.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.MovieListActivity;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

import ads.callbacks.AdDisplayManager;

public class OpenMovieListListener implements View.OnClickListener {

    public final MovieRowAdapter adapter;
    public final int position;

    public OpenMovieListListener(MovieRowAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AdDisplayManager.getInstance().showAd(adapter.activity, new AdDisplayManager.DisplayCallback() {
            @Override
            public void onDismissed() {
                Constant.getInstance().modelMovies = adapter.movies.get(position).getMovie();
                adapter.activity.startActivity(new Intent(adapter.activity, MovieListActivity.class).putExtra("title", adapter.movies.get(position).getName()));
            }
        });
    }
}
