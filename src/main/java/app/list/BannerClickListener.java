/*
 * Handles a tap on one top-banner page. It shows an ad through AdDisplayManager first and leaves
 * opening the details to a BannerDetailsOpener.
 */
package app.list;

import android.view.View;

import ads.callbacks.AdDisplayManager;

public class BannerClickListener implements View.OnClickListener {
    public final TopBannerAdapter adapter;
    /**
     * This is the banner index that TopBannerAdapter.bindView passed in, and BannerDetailsOpener
     * reads it later.
     */
    public final int position;


    public BannerClickListener(TopBannerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AdDisplayManager.getInstance().showAd(adapter.activity, new BannerDetailsOpener(this));
    }
}
