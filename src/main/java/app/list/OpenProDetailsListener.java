/*
 * Opens ProVideoDetailsActivity for one featured card after AdDisplayManager reports that its ad
 * was dismissed. The ModelMovie itself goes in the "details" extra, so it must be a type
 * Intent.putExtra accepts, such as Serializable or Parcelable. models is indexed when the ad
 * closes, not when the listener was created.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.ProMovieActivityUI.ProVideoDetailsActivity;

import ads.callbacks.AdDisplayManager;

public class OpenProDetailsListener implements View.OnClickListener {

    public final FeaturedMovieAdapter adapter;
    public final int position;

    public OpenProDetailsListener(FeaturedMovieAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AdDisplayManager.getInstance().showAd(adapter.activity, new AdDisplayManager.DisplayCallback() {
            @Override
            public void onDismissed() {
                adapter.activity.startActivity(new Intent(adapter.activity, ProVideoDetailsActivity.class).putExtra("details", adapter.models.get(position)));
            }
        });
    }
}
