/*
 * Runs after an ad from AdDisplayManager is dismissed. It puts the trailer row's getTrailers list
 * into Constant.modelMovies and starts MovieListActivity titled with the row name. The list goes
 * through that shared singleton field rather than the intent, so it is assigned before
 * startActivity. The entry is read from adapter.trailers at dismissal time, at the position
 * captured when the row was bound.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.MovieListActivity;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

import ads.callbacks.AdDisplayManager;

public class OpenTrailerListListener implements View.OnClickListener {

    public final TrailerRowAdapter adapter;
    public final int position;

    public OpenTrailerListListener(TrailerRowAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AdDisplayManager.getInstance().showAd(adapter.activity, new AdDisplayManager.DisplayCallback() {
            @Override
            public void onDismissed() {
                Constant.getInstance().modelMovies = adapter.trailers.get(position).getTrailers();
                adapter.activity.startActivity(new Intent(adapter.activity, MovieListActivity.class).putExtra("title", adapter.trailers.get(position).getName()));
            }
        });
    }
}
