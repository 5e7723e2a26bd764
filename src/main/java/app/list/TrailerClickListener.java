/*
 * Opens a trailer category. AdDisplayManager shows an ad first; on dismissal, the category's
 * trailers go into the modelMovies field of the Constant singleton, and then MovieListActivity
 * starts with the category name as "title".
 */
package app.list;

import android.content.Intent;
import android.view.View;

import ads.callbacks.AdDisplayManager;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.MovieListActivity;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

public class TrailerClickListener implements View.OnClickListener {
    public final TrailerCategoryAdapter adapter;
    public final int position;

    public TrailerClickListener(TrailerCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AdDisplayManager.getInstance().showAd(adapter.activity, new AdDisplayManager.DisplayCallback() {
            @Override
            public void onDismissed() {
                // The position is fixed at bind time, but items is read at dismissal, so the entry
                // used is whatever sits at that index then.
                Constant.getInstance().modelMovies = adapter.items.get(position).getTrailers();
                adapter.activity.startActivity(new Intent(adapter.activity, MovieListActivity.class)
                        .putExtra("title", adapter.items.get(position).getName()));
            }
        });
    }
}
