/*
 * Click handler for the custom ad images in MovieHomeAdapter; a tap passes the adapter's activity
 * to the page-opening call on the GoogleAds singleton.
 */
package app.list;

import android.view.View;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.GoogleAds;

public class HomeAdClickListener implements View.OnClickListener {
    public final MovieHomeAdapter adapter;

    public HomeAdClickListener(MovieHomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        GoogleAds.getInstance().openQurekaPage(adapter.activity);
    }
}
