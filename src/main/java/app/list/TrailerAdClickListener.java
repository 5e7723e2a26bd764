/*
 * Tap handler for ad images in HomeMovieRowAdapter; it passes that adapter's activity to the
 * page-opening call on the GoogleAds singleton.
 */
package app.list;

import android.view.View;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.GoogleAds;

public class TrailerAdClickListener implements View.OnClickListener {
    public final HomeMovieRowAdapter adapter;

    public TrailerAdClickListener(HomeMovieRowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        GoogleAds.getInstance().openQurekaPage(adapter.activity);
    }
}
