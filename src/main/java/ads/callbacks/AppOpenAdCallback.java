/*
 * Full-screen content callback for a cached app-open ad. On dismissal or on a failure to show, it
 * clears the cached ad and the showing flag on the shared holder, then asks the holder to load a
 * replacement for the same activity. The show event does nothing.
 */
package ads.callbacks;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.brivorio.onlinemovie.promoviewebseries.AdsModule.MyApplication;

public class AppOpenAdCallback extends FullScreenContentCallback {
    public final MyApplication.AppOpenAdCache holder;
    public final MyApplication.AppOpenMarker listener;
    public final Activity activity;

    public AppOpenAdCallback(MyApplication.AppOpenAdCache holder,
                       MyApplication.AppOpenMarker listener,
                       Activity activity) {
        this.holder = holder;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing the ad before reloading keeps the consumed ad from being offered again.
        holder.ad = null;
        holder.showing = false;
        // The cast throws ClassCastException for any other AppOpenMarker implementation, and a
        // null listener throws NullPointerException on the next line, so in either case the reload
        // below does not run.
        MyAppAdCallback cb = (MyAppAdCallback) listener;
        if (cb == null) throw null;
        holder.loadAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        holder.ad = null;
        holder.showing = false;
        MyAppAdCallback cb = (MyAppAdCallback) listener;
        if (cb == null) throw null;

        holder.loadAd(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
