/*
 * Robolectric tests of the ad gate: showAd runs its callback whether or not an interstitial is
 * shown, a shown interstitial is replaced by a newly loaded one, and a further show is skipped
 * until main-looper time passes; showBanner alternates standard and native banners. Each test
 * clears the three ad singletons and builds a fresh activity, so no loaded ad or cooldown carries
 * over.
 */
package ads.callbacks;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.LinearLayout;

import com.anythink.banner.api.ATBannerView;
import com.anythink.nativead.banner.api.ATNativeBannerView;
import com.brivorio.onlinemovie.promoviewebseries.AdsModule.ActivityAppBase;
import com.brivorio.onlinemovie.promoviewebseries.AdsModule.GoogleAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.obnelia.gameworld.onlinemoviebox.AppTestRunner;

@RunWith(AppTestRunner.class)
public class AdGateTest {

    /**
     * A bare subclass lets Robolectric build an activity with ActivityAppBase's behaviour.
     */
    public static class Screen extends ActivityAppBase {
    }

    private Screen activity;
    private int calls;

    @Before
    public void freshSession() {
        GoogleAds.instance = null;
        AdSessionManager.instance = null;
        AdDisplayManager.instance = null;
        activity = Robolectric.buildActivity(Screen.class).setup().get();
    }

    @Test
    public void gateWithNoInterstitialCallsBackOnce() {
        // Without initAds no interstitial is loaded, so the callback runs exactly once before
        // showAd returns.
        AdDisplayManager.getInstance().showAd(activity, () -> calls++);
        assertEquals(1, calls);
    }

    @Test
    public void noInterstitialIsShownWithinTheCooldown() {
        AdSessionManager.getInstance().initAds(activity);
        InterstitialAd first = GoogleAds.getInstance().interstitialAd;
        AdDisplayManager.getInstance().showAd(activity, () -> calls++);
        InterstitialAd next = GoogleAds.getInstance().interstitialAd;
        // Showing consumes the loaded interstitial and loads a new one in its place.
        assertNotSame(first, next);

        AdDisplayManager.getInstance().showAd(activity, () -> calls++);
        assertEquals(2, calls);
        assertSame(null, next.shownOn);

        // Advancing the main looper's clock by 30 seconds ends the cooldown; the third call then
        // shows the replacement on this activity.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        AdDisplayManager.getInstance().showAd(activity, () -> calls++);
        assertEquals(3, calls);
        assertSame(activity, next.shownOn);
    }

    @Test
    public void bannersAlternateStandardAndNative() {
        LinearLayout layout = new LinearLayout(activity);
        for (int i = 0; i < 4; i++) {
            activity.showBanner(activity, layout);
        }
        assertEquals("banner1", ((ATBannerView) layout.getChildAt(0)).placementId);
        assertEquals("Nativebanner2", ((ATNativeBannerView) layout.getChildAt(1)).unitId);
        assertEquals("banner1", ((ATBannerView) layout.getChildAt(2)).placementId);
        assertEquals("Nativebanner2", ((ATNativeBannerView) layout.getChildAt(3)).unitId);
    }
}
