/*
 * Native banner listener that falls back to a regular banner. When the native banner reports an
 * error, it logs the message and asks ActivityAppBase to show a banner. Every other event is
 * ignored.
 */
package ads.callbacks;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.banner.api.ATNativeBannerListener;
import com.brivorio.onlinemovie.promoviewebseries.AdsModule.ActivityAppBase;

public class NativeBannerAdListener implements ATNativeBannerListener {
    public final ActivityAppBase app;
    public final Activity activity;
    public final LinearLayout layout;

    public NativeBannerAdListener(ActivityAppBase app, Activity activity, LinearLayout layout) {
        this.app = app;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdError(String s) {
        Log.d("nativebanner",s);
        // The activity and container captured at construction are passed on, so the fallback is
        // given the same LinearLayout.
        app.showBanner(activity,layout);
    }

    @Override
    public void onAdClick(ATAdInfo atAdInfo) {
    }

    @Override
    public void onAdShow(ATAdInfo atAdInfo) {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onAutoRefresh(ATAdInfo atAdInfo) {
    }

    @Override
    public void onAutoRefreshFail(String s) {
    }
}
