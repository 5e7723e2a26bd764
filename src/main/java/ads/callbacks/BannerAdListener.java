/*
 * Banner event listener for the com.anythink banner SDK whose callbacks are all empty, so loads,
 * failures, clicks, shows, closes, auto-refresh results, download confirmations and deeplink
 * results are all ignored.
 */
package ads.callbacks;

import android.content.Context;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.brivorio.onlinemovie.promoviewebseries.AdsModule.ActivityAppBase;

public class BannerAdListener implements ATBannerExListener {
    /**
     * Kept from the constructor, but none of the callbacks here read it.
     */
    public final ActivityAppBase app;

    public BannerAdListener(ActivityAppBase app) {
        this.app = app;
    }

    @Override
    public void onBannerLoaded() {
    }

    @Override
    public void onBannerFailed(AdError adError) {
    }

    @Override
    public void onBannerClicked(ATAdInfo atAdInfo) {
    }

    @Override
    public void onBannerShow(ATAdInfo atAdInfo) {
    }

    @Override
    public void onBannerClose(ATAdInfo atAdInfo) {
    }

    @Override
    public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
    }

    @Override
    public void onBannerAutoRefreshFail(AdError adError) {
    }

    @Override
    public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
    }

    @Override
    public void onDeeplinkCallback(boolean b, ATAdInfo atAdInfo, boolean b1) {
    }
}
