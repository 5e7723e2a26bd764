package app.list;

import android.content.Intent;

import ads.callbacks.AdDisplayManager;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.VideoDetailsActivity;

/**
 * Runs once the ad started by BannerClickListener is dismissed and opens VideoDetailsActivity for
 * that banner. It reaches the banner data back through the click listener, then the adapter, then
 * its banners list at the stored position.
 */
public class BannerDetailsOpener implements AdDisplayManager.DisplayCallback {

    public final BannerClickListener clickListener;
    public BannerDetailsOpener(BannerClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public void onDismissed() {
        // The banner is looked up at dismissal time, not at click time, so the list must still
        // hold that index. The rate and views extras are fixed strings, and the banner image URL
        // fills both the "imghori" and "img" extras.
        clickListener.adapter.activity.startActivity(new Intent(clickListener.adapter.activity, VideoDetailsActivity.class)
                .putExtra("title", clickListener.adapter.banners.get(clickListener.position).getTitle())
                .putExtra("description", clickListener.adapter.banners.get(clickListener.position).getTitle())
                .putExtra("videoid", clickListener.adapter.banners.get(clickListener.position).getLink())
                .putExtra("imghori", clickListener.adapter.banners.get(clickListener.position).getBanner())
                .putExtra("rate", "4.6")
                .putExtra("view", "50M+ views")
                .putExtra("img", clickListener.adapter.banners.get(clickListener.position).getBanner()));
    }
}
