/*
 * When an ad-slot image is clicked, calls GoogleAds.openQurekaPage with the owning
 * MovieRowAdapter's activity.
 */
package app.list;

import android.view.View;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.GoogleAds;

public class MovieRowAdClickListener implements View.OnClickListener {

    public final MovieRowAdapter adapter;

    public MovieRowAdClickListener(MovieRowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        GoogleAds.getInstance().openQurekaPage(adapter.activity);
    }
}
