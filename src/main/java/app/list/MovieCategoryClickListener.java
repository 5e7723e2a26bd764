/*
 * Handles "view more" on a home section. It shows an ad, and once the ad is dismissed it publishes
 * the section's short films into the Constant singleton and opens MovieListActivity titled with
 * the section name.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import ads.callbacks.AdDisplayManager;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.MovieListActivity;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

public class MovieCategoryClickListener implements View.OnClickListener {
    public final HomeSectionAdapter adapter;
    public final int position;

    public MovieCategoryClickListener(HomeSectionAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AdDisplayManager.getInstance().showAd(this.adapter.activity, new AdDisplayManager.DisplayCallback() {
            @Override
            public void onDismissed() {
                // The movie list is handed over through the shared Constant field, not the intent,
                // so MovieListActivity depends on this assignment happening before it starts.
                Constant.getInstance().modelMovies = adapter.sections.get(position).getShort_films();
                adapter.activity.startActivity(new Intent(adapter.activity, MovieListActivity.class).putExtra("title", adapter.sections.get(position).getName()));
            }
        });
    }
}
