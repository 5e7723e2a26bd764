/*
 * Tests the intro screen that the app launches with. On the first run it shows an agreement dialog
 * that cannot be cancelled. On later runs, where the agreement flag is stored, it opens the hub
 * after four seconds when online, or shows a no-internet alert when offline. Back during the
 * splash stops both. The short-video feed is fetched from a MockWebServer into Constantdata.
 * freshStart nulls the ad, VPN and rewarded-video singletons and clears
 * Constantdata.requestPending, because all of them are static; tearDown closes the screens, stops
 * the server and removes the app.server property.
 */
package com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ads.callbacks.AdSessionManager;
import ads.callbacks.RewardVideoManager;
import app.vpn.VpnChecker;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.GoogleAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.obnelia.gameworld.onlinemoviebox.AppTestRunner;
import com.obnelia.gameworld.onlinemoviebox.LuluBoxCommon.Constantdata;
import com.obnelia.gameworld.onlinemoviebox.LuluBoxCommon.NotificationServices;
import com.obnelia.gameworld.onlinemoviebox.LuluBoxModel.videoinfo;
import com.obnelia.gameworld.onlinemoviebox.R;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class LauncherTest extends Screens {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void freshStart() {
        AdSessionManager.instance = null;
        GoogleAds.instance = null;
        VpnChecker.instance = null;
        RewardVideoManager.instance = null;
        // Cleared so the intro sends no video request unless a test sets this flag itself.
        Constantdata.requestPending = false;
    }

    @After
    public void tearDown() throws Exception {
        closeAll();
        server.shutdown();
        System.clearProperty("app.server");
    }

    /**
     * Stores the agreement flag the intro reads; commit writes it synchronously, so it is in place
     * before the activity opens.
     */
    private void agreedBefore() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).edit()
                .putBoolean("isagreement", true).commit();
    }

    @Test
    public void firstRunAsksForTheAgreementAndAgreeOpensTheHubAfterTheAd() {
        ActivityInroScreen intro = open(ActivityInroScreen.class, null);
        // Opening the intro also starts NotificationServices.
        assertEquals(NotificationServices.class.getName(),
                shadowOf(intro.getApplication()).getNextStartedService().getComponent().getClassName());
        assertEquals("RewardedVideoAd1", RewardVideoManager.getInstance().rewardVideoAd.placementId);
        // On the first run the agreement dialog is showing and cannot be cancelled, so the only
        // way past it is the Agree button.
        assertTrue(intro.agreementDialog.isShowing());
        assertFalse(shadowOf(intro.agreementDialog).isCancelable());
        // The interstitial is taken before the tap so the test can check that the tap showed that
        // same ad on the intro.
        InterstitialAd ad = GoogleAds.getInstance().interstitialAd;

        intro.agreementDialog.findViewById(R.id.btnAgree).performClick();
        assertSame(intro, ad.shownOn);
        assertEquals(LuluBoxDashboard.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
        // Agreeing stores the flag, so later runs skip the dialog.
        assertTrue(intro.prefs.getBoolean("isagreement", false));
    }

    @Test
    public void laterRunsOpenTheHubAfterFourSecondsWhenOnline() {
        agreedBefore();
        ActivityInroScreen intro = open(ActivityInroScreen.class, null);
        assertNull(intro.agreementDialog);
        // After 3900 ms nothing has started; 100 ms more makes 4000 ms and the hub starts, which
        // pins the delay to four seconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(intro).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(LuluBoxDashboard.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void backDuringTheSplashLeavesWithoutTheHubOrADialog() {
        agreedBefore();
        // The online pass runs first; a null active network then stays in place for the offline
        // pass, since both run in the same environment.
        for (boolean online : new boolean[] {true, false}) {
            if (!online) {
                shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
            }
            ActivityInroScreen intro = open(ActivityInroScreen.class, null);
            intro.onBackPressed();
            // Four seconds covers the splash delay; no started activity and no dialog show that
            // back cancelled the pending step both online and offline.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertNull(shadowOf(intro).getNextStartedActivity());
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void laterRunsOfflineSayNoInternetAndOkCloses() {
        agreedBefore();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ActivityInroScreen intro = open(ActivityInroScreen.class, null);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please turn on internet connection to continue!",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // OK finishes the intro without starting any screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(intro.isFinishing());
        assertNull(shadowOf(intro).getNextStartedActivity());
    }

    @Test
    public void theShortVideoFeedReachesConstantdataFromTheServer() throws Exception {
        // A response queued in MockWebServer is served to the first request on any path; the path
        // is checked afterwards.
        server.enqueue(new MockResponse().setBody("{\"feeds\":[{\"thumbnail\":\"a.jpg\",\"content_url\":\"a.mp4\",\"owner_name\":\"Asha\"},"
                + "{\"thumbnail\":\"b.jpg\",\"content_url\":\"b.mp4\",\"owner_name\":\"Ben\"}]}"));
        server.start();
        System.setProperty("app.server", server.url("/").toString());
        Constantdata.videos.clear();
        // Setting requestPending makes the intro send the video request; the final assertion shows
        // the flag is true again after loading.
        Constantdata.requestPending = true;
        open(ActivityInroScreen.class, null);
        // Blocks for up to ten seconds for the request to arrive, and returns null if none does.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/shortvideo", request.getPath());
        assertEquals("10003", request.getHeader("x-app-version"));
        // The loader tells the intro's token and then clears it.
        HubTest.await(() -> Constantdata.token == null);
        assertEquals(2, Constantdata.videos.size());
        // The JSON fields map to the model like this: content_url to videourl, thumbnail to
        // thumbnail_original, owner_name to user.
        videoinfo second = Constantdata.videos.get(1);
        assertEquals("b.mp4", second.videourl);
        assertEquals("b.jpg", second.thumbnail_original);
        assertEquals("Ben", second.user);
        assertTrue(Constantdata.requestPending);
    }
}
