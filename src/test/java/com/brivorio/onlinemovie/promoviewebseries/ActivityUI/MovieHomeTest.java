/*
 * Robolectric tests drive the movie dashboard, privacy policy and Pro movie screens by tapping
 * views, then check which activities start, which dialogs show, what the lists hold and what the
 * ad managers did. setUp clears the ad-manager singletons and the two catalogue lists, and makes
 * paused AsyncTasks run inline, so each test starts from a fresh load. Every screen opens through
 * open, which records its controller so that closeAll can pause, stop and destroy it and then idle
 * the main looper. dashboard sets the agreement flag before launch and drains the intents started
 * during launch, so later assertions see only the intents started by their own taps.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import ads.callbacks.AdDisplayManager;
import ads.callbacks.AdSessionManager;
import ads.callbacks.RewardVideoManager;
import app.list.SliderAdapter;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.brivorio.onlinemovie.promoviewebseries.AdsModule.GoogleAds;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.obnelia.gameworld.onlinemoviebox.AppTestRunner;
import com.obnelia.gameworld.onlinemoviebox.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import im.delight.android.webview.AdvancedWebView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(AppTestRunner.class)
public class MovieHomeTest {

    /**
     * Application context used for preferences, intents and the connectivity service.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Controllers of every activity opened through open. closeAll tears them down in the order
     * they were opened.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // Nulling these static instances makes each getInstance build a new manager, so a rewarded
        // flag or an ad loaded in an earlier test cannot carry over.
        GoogleAds.instance = null;
        AdSessionManager.instance = null;
        AdDisplayManager.instance = null;
        RewardVideoManager.instance = null;
        // Cleared so that counts asserted below, such as the 12 recent categories, come only from
        // this test's load.
        Constant.getInstance().featuredMovies.clear();
        Constant.getInstance().recentMovies.clear();
        // Runnable::run makes AsyncTask work run on the calling thread, so the archive unpack and
        // catalogue load are done before setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Granted up front, so any check of this permission finds it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void closeAll() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        // One second of looper time lets delayed callbacks posted during teardown run before the
        // next test starts.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private <T extends Activity> T open(Class<T> type) {
        // setup() runs create, start and resume and makes the activity visible. The idle that
        // follows runs tasks posted during those steps, so views are filled before the test reads
        // them.
        ActivityController<T> controller = Robolectric.buildActivity(type, new Intent(app, type)).setup();
        opened.add(controller);
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    private MovieDashboardActivity dashboard(boolean agreed) {
        // commit writes before it returns, so the flag is in place before onCreate reads it. With
        // false, the agreement dialog opens at launch, as
        // agreementNeedsTwoAgreeTapsAndExitFinishes shows.
        app.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).edit().putBoolean("isagreement", agreed).commit();
        MovieDashboardActivity activity = open(MovieDashboardActivity.class);
        // getNextStartedActivity removes each intent it returns, so this empty loop drains the
        // queue and stops at null.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        return activity;
    }

    private static void layOut(View view) {
        // Exact 1080×1920 specs plus layout make the RecyclerView create child views. Without them
        // getChildAt returns null.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    // Robolectric draws nothing, so the drawer's slide is stepped here as drawing would step it.
    private static void settle(View drawer) {
        // 50 steps of 20 ms give one second of looper time, enough for the slide to reach fully
        // open or fully closed.
        for (int i = 0; i < 50; i++) {
            drawer.computeScroll();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static String message(Dialog dialog) {
        // Reads the text of the platform message view of an AlertDialog. It throws
        // NullPointerException on a dialog without that view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private void offline() {
        // A null active network makes connectivity checks report that the device is offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void firstStartUnpacksTheArchiveAndShowsSliderStripAndRows() {
        MovieDashboardActivity activity = dashboard(true);

        // The first start unpacks the bundled archive into files/appdata, and MovieDB.json appears
        // there.
        assertTrue(new File(activity.getFilesDir(), "appdata/MovieDB.json").exists());
        SliderAdapter slider = (SliderAdapter) activity.bannerPager.getAdapter();
        assertEquals("Featured Red", slider.movies.get(0).getName());
        assertEquals(3, slider.getListCount());
        assertEquals(View.GONE, activity.findViewById(R.id.rlloadview).getVisibility());
        assertFalse(AdSessionManager.loadingDialog.isShowing());

        RecyclerView strip = activity.findViewById(R.id.rvcategory);
        RecyclerView rows = activity.findViewById(R.id.rvAllMovieList);
        layOut(strip);
        // The strip takes the first 9 categories, and its first card is the first recent category.
        assertEquals(9, strip.getAdapter().getItemCount());
        String first = Constant.getInstance().recentMovies.get(0).getName();
        assertEquals(first, ((TextView) strip.getChildAt(0).findViewById(R.id.tvtitle)).getText().toString());
        // 12 categories: the strip shows the first 9, the rows the rest, with an ad row after an even index.
        assertEquals(4, rows.getAdapter().getItemCount());
        // The helper's arguments name position 2 as the ad slot and 3 as the following category
        // row.
        WebSeriesAndTrailersTest.rebindAdSlotThenRow(rows, 2, 3);
    }

    @Test
    public void anUnpackThatStoppedIsDoneAgainAndAShortCatalogueShowsOnlyItsCategories() throws Exception {
        // An earlier unpack stopped after making the folder.
        File folder = new File(app.getFilesDir(), "appdata");
        // Only the folder exists and it holds no MovieDB.json, so the dashboard must unpack again
        // rather than treat the folder as done.
        folder.mkdirs();
        dashboard(true);
        assertEquals(12, Constant.getInstance().recentMovies.size());

        Path data = new File(folder, "MovieDB.json").toPath();
        JSONObject catalogue = new JSONObject(new String(Files.readAllBytes(data), StandardCharsets.UTF_8));
        JSONArray categories = catalogue.getJSONArray("movie");
        // Keeps only the first three categories by removing index 3 until three are left.
        while (categories.length() > 3) {
            categories.remove(3);
        }
        // The trimmed file is written back, so the second dashboard load reads three categories.
        // The strip then shows 3 cards rather than 9.
        Files.write(data, catalogue.toString().getBytes(StandardCharsets.UTF_8));
        RecyclerView strip = dashboard(true).findViewById(R.id.rvcategory);
        layOut(strip);
        assertEquals(3, strip.getChildCount());
    }

    @Test
    public void agreementNeedsTwoAgreeTapsAndExitFinishes() {
        MovieDashboardActivity activity = dashboard(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first Agree only reveals the second disclaimer panel. The second Agree closes the
        // dialog and stores the flag as true.
        dialog.findViewById(R.id.btnAgree).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.Lldesclaimer2).getVisibility());
        dialog.findViewById(R.id.btnAgree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(app.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).getBoolean("isagreement", false));

        // The disclaimer menu item reopens the agreement dialog, and its Exit button finishes the
        // dashboard.
        activity.findViewById(R.id.Lldesclaimer).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnExit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachTabStartsItsScreenAfterTheAd() {
        MovieDashboardActivity activity = dashboard(true);
        // Captured before the taps. shownOn records the activity the ad was shown on.
        InterstitialAd ad = GoogleAds.getInstance().interstitialAd;
        // Each pair holds a view id and the expected suffix of the started class name. The suffix
        // match lets classes be named without importing them.
        Object[][] tabs = {
                {R.id.Llpolicy, PrivacyPolicyActivity.class.getName()},
                {R.id.LlMenuShortVideo, "ShortVideoListActivity"},
                {R.id.lltabshortvideo, "ShortVideoListActivity"},
                {R.id.LlMenuWebSeries, "WebSeriesActivity"},
                {R.id.lltabwebseries, "WebSeriesActivity"},
                {R.id.LlMenuShortMovie, "MovieTrailerActivity"},
                {R.id.LlMenuTrailer, "MovieTrailerActivity"},
                {R.id.lltablocalvideo, "LocalVideo.TvFlixActivityLocalFolderList"},
                {R.id.llFav, AllFavListActivity.class.getName()},
        };
        for (Object[] tab : tabs) {
            activity.findViewById((Integer) tab[0]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertTrue(started.getComponent().getClassName().endsWith((String) tab[1]));
        }
        // After all nine taps, the interstitial captured at the start has been shown on this
        // activity.
        assertSame(activity, ad.shownOn);
        // Sent with each screen's intent: the web series title, and which of its two lists the trailer screen shows.
        activity.findViewById(R.id.LlMenuShortMovie).performClick();
        // The default is the opposite of the expected value, so a missing "shortmovie" extra fails
        // either assertion.
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("shortmovie", false));
        activity.findViewById(R.id.LlMenuTrailer).performClick();
        assertFalse(shadowOf(activity).getNextStartedActivity().getBooleanExtra("shortmovie", true));

        // The icon and the menu item both open the same developer page on the Play Store.
        for (int id : new int[]{R.id.imgmoregame, R.id.LlMoreGame}) {
            activity.findViewById(id).performClick();
            assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio",
                    shadowOf(activity).getNextStartedActivity().getDataString());
        }
        activity.findViewById(R.id.LlShare).performClick();
        // Share starts a chooser, and the share intent itself travels in EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + app.getPackageName()));

        // The menu button opens the drawer and closes it again; a tab closes it too.
        activity.findViewById(R.id.imgmenu).performClick();
        settle(activity.drawerLayout);
        // Gravity 3 is Gravity.LEFT, the drawer's side.
        assertTrue(activity.drawerLayout.isDrawerOpen(3));
        activity.findViewById(R.id.imgmenu).performClick();
        settle(activity.drawerLayout);
        assertFalse(activity.drawerLayout.isDrawerOpen(3));
        activity.findViewById(R.id.imgmenu).performClick();
        settle(activity.drawerLayout);
        // A tab tapped while the drawer is open closes it and still does its own job, here opening
        // the agreement dialog.
        activity.findViewById(R.id.Lldesclaimer).performClick();
        settle(activity.drawerLayout);
        assertFalse(activity.drawerLayout.isDrawerOpen(3));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree) != null);
    }

    @Test
    public void offlineTheDashboardSaysSoAndATabsOkFinishes() {
        // Set before launch, so the network check made at start sees no connection.
        offline();
        MovieDashboardActivity activity = dashboard(true);
        assertEquals("Please turn on internet connection to continue!", message(ShadowDialog.getLatestDialog()));
        // With no connection, no interstitial is loaded.
        assertNull(GoogleAds.getInstance().interstitialAd);

        activity.findViewById(R.id.llFav).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Offline, a tab tap shows the alert instead of starting its screen. Its OK button then
        // finishes the dashboard once the looper runs what the tap posted.
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void proButtonPlaysTheRewardedVideoThenOpensTheProHome() {
        MovieDashboardActivity activity = dashboard(true);
        // Loads the rewarded video so that the Pro button finds it ready.
        RewardVideoManager.getInstance().loadAd(activity);
        ATRewardVideoAd video = RewardVideoManager.getInstance().rewardVideoAd;

        activity.findViewById(R.id.tvpro).performClick();
        // The tap first shows the loading dialog and starts nothing yet. Two seconds of looper
        // time let the delayed show run, after which the Pro home starts.
        assertTrue(RewardVideoManager.loadingDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(RewardVideoManager.loadingDialog.isShowing());
        assertSame(activity, video.shownOn);
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("HomeActivity"));

        // Once rewarded, the Pro home opens at once.
        activity.findViewById(R.id.tvpro).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("HomeActivity"));
    }

    @Test
    public void proButtonWithoutAReadyVideoLoadsOnceAndTakesTheFallback() {
        MovieDashboardActivity activity = dashboard(true);
        RewardVideoManager manager = RewardVideoManager.getInstance();
        // A video under the placement "unloaded" is not ready, which sends the tap down the path
        // without the video.
        manager.rewardVideoAd = new ATRewardVideoAd(activity, "unloaded");

        activity.findViewById(R.id.tvpro).performClick();
        // The tap loads once under placement "RewardedVideoAd1", shows nothing and opens the Pro
        // home directly, leaving rewarded false.
        assertEquals("RewardedVideoAd1", manager.rewardVideoAd.placementId);
        assertNull(manager.rewardVideoAd.shownOn);
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("HomeActivity"));
        assertFalse(manager.rewarded);
    }

    @Test
    public void privacyPolicyShowsTheBundledTextAndBackGoesBackInThePageFirst() {
        PrivacyPolicyActivity activity = open(PrivacyPolicyActivity.class);
        AdvancedWebView web = activity.webView;
        // The policy is loaded as HTML data with a base URL, not fetched from a URL.
        assertEquals("text/html", shadowOf(web).getLastLoadDataWithBaseURL().mimeType);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Privacy Policy"));

        // While the page can go back, back navigates the web view and keeps the activity open.
        // Once it cannot, back finishes the activity.
        shadowOf(web).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(web).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void proMoviesListTheBundledDataAndPlayOpensTheVideo() {
        ProMovieActivity activity = open(ProMovieActivity.class);
        RecyclerView list = activity.findViewById(R.id.RvVideoList);
        layOut(list);
        // The bundled Pro list holds 3 movies. The second card's popup plays its YouTube link.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Pro Red", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());

        list.getChildAt(1).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.btnplay).performClick();
        // Play dismisses the popup before starting the view intent.
        assertFalse(popup.isShowing());
        assertEquals("https://www.youtube.com/watch?v=problue", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void proMoviesPlayWithNoAppForTheLinkOffersTheChooser() {
        ProMovieActivity activity = open(ProMovieActivity.class);
        // With this runner setting, play is expected to start an ACTION_CHOOSER that wraps the
        // view intent for the same link.
        AppTestRunner.onlyTheChooserResolves(activity);
        RecyclerView list = activity.findViewById(R.id.RvVideoList);
        layOut(list);

        list.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnplay).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, opened.getAction());
        assertEquals("https://www.youtube.com/watch?v=problue", opened.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getDataString());
    }
}
