/*
 * Handles a tap on the promo image that HomeSectionAdapter places in its ad rows. It asks the
 * GoogleAds singleton to open its page from the adapter's activity.
 */
package app.list;

import android.view.View;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.GoogleAds;

public class AdClickListener implements View.OnClickListener {
    public final HomeSectionAdapter adapter;

    public AdClickListener(HomeSectionAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The activity is read from the adapter on every click, so it follows any later change to
        // that adapter field.
        GoogleAds.getInstance().openQurekaPage(this.adapter.activity);

    }
}
