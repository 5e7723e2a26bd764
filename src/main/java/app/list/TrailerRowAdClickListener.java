/*
 * When a trailer-row ad image is clicked, calls GoogleAds.openQurekaPage with the owning
 * TrailerRowAdapter's activity.
 */
package app.list;

import android.view.View;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.GoogleAds;

public class TrailerRowAdClickListener implements View.OnClickListener {

    public final TrailerRowAdapter adapter;

    public TrailerRowAdClickListener(TrailerRowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        GoogleAds.getInstance().openQurekaPage(adapter.activity);
    }
}
