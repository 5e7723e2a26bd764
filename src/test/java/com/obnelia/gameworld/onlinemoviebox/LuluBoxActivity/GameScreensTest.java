/*
 * Drives the game screens with Robolectric: a test opens an activity through the inherited open
 * helper, taps a view, and uses next to run the main looper and check which activity was started,
 * then opens that activity with the very intent it was given, so extras pass from screen to screen
 * as they would on a device. setUp nulls the static singletons for ads, the VPN check and the game
 * data, because their state is static and would otherwise carry over from one test to the next.
 * tearDown closes every screen that open created. The games list is static, so a test can fill it
 * directly before opening a screen.
 */
package com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.callbacks.AdSessionManager;
import app.vpn.GameData;
import app.vpn.VpnChecker;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.GoogleAds;
import com.google.gson.Gson;
import com.obnelia.gameworld.onlinemoviebox.AppTestRunner;
import com.obnelia.gameworld.onlinemoviebox.LuluBoxModel.Game;
import com.obnelia.gameworld.onlinemoviebox.R;

import java.net.NetworkInterface;
import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class GameScreensTest extends Screens {

    @Before
    public void setUp() {
        // The ad, VPN and game-data objects live in static fields, so they are cleared before each
        // test; games added to GameData's list in one test would otherwise appear in the next.
        AdSessionManager.instance = null;
        GoogleAds.instance = null;
        VpnChecker.instance = null;
        GameData.instance = null;
    }

    @After
    public void tearDown() {
        // closeAll pauses, stops and destroys each activity that open created, then runs one
        // second of looper time so that work they posted still runs before the next test.
        closeAll();
    }

    /**
     * Idling first lets a click handler that posts its start to the main looper finish that start
     * before it is read. getNextStartedActivity removes the oldest recorded start, so two calls in
     * a row check two starts in the order they happened.
     */
    static Intent next(Activity activity, Class<?> expected) {
        shadowOf(getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    /**
     * getChildAt counts only rows that are laid out, so position is a row on screen; it matches
     * the adapter position only while the list has not scrolled.
     */
    static View row(Activity activity, int list, int position) {
        return ((RecyclerView) activity.findViewById(list)).getChildAt(position);
    }

    /**
     * Looks up a TextView by id under the given view and returns its text as a String, whether the
     * view is a row or a whole window.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void aTopGameOpensThePortraitPlayerWithItsUrl() {
        Activity list = open(ActivityLuluBoxTopGameList.class, null);
        // Row 1 is the second top game; the player must receive its stored URL exactly, with the
        // space still encoded as %20.
        row(list, R.id.rv_Game, 1).performClick();
        Intent player = next(list, ActivityLuluGamePortrait.class);
        assertEquals("https://ulka.games/frontend/subgames/tiny%20cricket/index.html", player.getStringExtra("url"));
    }

    @Test
    public void theGameZopListShowsTheFeedAndPlayOpensEachGameInItsOrientation() {
        // Both games go straight into the static list before any screen opens. The first is
        // portrait with 1234567 plays, the second landscape with 999 plays.
        GameData.getInstance().games.add(new Gson().fromJson("{\"name\":{\"en\":\"Ludo King\"},\"description\":{\"en\":\"Race home\"},"
                + "\"url\":\"https://example.com/ludo\",\"isPortrait\":true,\"gamePlays\":1234567,\"assets\":{\"wall\":\"\"}}", Game.class));
        GameData.getInstance().games.add(new Gson().fromJson("{\"name\":{\"en\":\"Carrom Hero\"},\"description\":{\"en\":\"Pocket all\"},"
                + "\"url\":\"https://example.com/carrom\",\"isPortrait\":false,\"gamePlays\":999,\"assets\":{\"wall\":\"\"}}", Game.class));
        // The popular-games screen reads the same static list, so its adapter holds both added
        // games.
        assertEquals(2, ((RecyclerView) open(ActivityLuluBoxPopularGameList.class, null).findViewById(R.id.rv_Game)).getAdapter().getItemCount());
        Activity list = open(ActivityLuluBoxGameZopList.class, null);
        // Indexed like the games: index 0 has isPortrait true and must open the portrait player,
        // index 1 has false and must open the landscape one.
        Class<?>[] players = {ActivityLuluGamePortrait.class, LuluBoxGameLandScape.class};
        // The expected play counts show the formatting: 1234567 is shown as "1.23M", two decimals
        // of millions, while 999 is shown unchanged.
        String[][] shown = {{"Ludo King", "Race home", "1.23M"}, {"Carrom Hero", "Pocket all", "999"}};
        for (int i = 0; i < 2; i++) {
            assertEquals(shown[i][0], text(row(list, R.id.rvGame, i), R.id.tv_title));
            row(list, R.id.rvGame, i).findViewById(R.id.btnPlay).performClick();
            // The details screen is opened with the intent that the row's Play button started, so
            // it shows whatever the row put in its extras.
            Activity details = open(ActivityGameZopPlay.class, next(list, ActivityGameZopPlay.class));
            View screen = details.getWindow().getDecorView();
            assertEquals(shown[i][0], text(screen, R.id.tvName));
            assertEquals(shown[i][1], text(screen, R.id.tvDec));
            assertEquals(shown[i][2], text(screen, R.id.tvView));
            details.findViewById(R.id.btnPlay).performClick();
            // Play on the details screen must pass the game's own URL unchanged to the player that
            // matches its orientation.
            assertEquals(GameData.getInstance().games.get(i).getUrl(), next(details, players[i]).getStringExtra("url"));
        }
    }

    @Test
    public void categoriesOpenTheirListsAndAGameLeadsThroughItsDetailsToItsPlayer() {
        // Row 1 on the categories screen is the category whose list screen is titled "Best Games"
        // and whose type extra is 1.
        Activity categories = open(ActivityLuluBoxThopGames.class, null);
        View best = row(categories, R.id.rv_Game, 1);
        // The count label is the number of titles in the category followed by "+".
        assertEquals(GameData.category1Titles.length + "+", text(best, R.id.tvcount));
        best.findViewById(R.id.Llview).performClick();
        Intent more = next(categories, ActivityLuluBoxGameList.class);
        assertEquals(1, more.getIntExtra("type", -1));
        Activity list = open(ActivityLuluBoxGameList.class, more);
        assertEquals("Best Games", text(list.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals(GameData.category1Titles[0], text(row(list, R.id.rv_Game, 0), R.id.txtGame));

        ((RecyclerView) best.findViewById(R.id.rvgame)).getChildAt(0).performClick();
        Activity details = open(ActivityLuluBoxGameDetails.class, next(categories, ActivityLuluBoxGameDetails.class));
        assertEquals(GameData.category1Titles[0], text(details.getWindow().getDecorView(), R.id.tvTitle));
        details.findViewById(R.id.btnPlay).performClick();
        Activity play = open(ActivityLuluBoxGamePlay.class, next(details, ActivityLuluBoxGamePlay.class));
        // Two seconds of looper time lets any load that the play screen posts with a delay run
        // before the loaded URL is checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        WebView web = play.findViewById(R.id.webview);
        assertEquals(GameData.category1GameUrls[0], shadowOf(web).getLastLoadedUrl());
        // A redirect starts the page twice before it finishes once: no loading dialog stays.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, GameData.category1GameUrls[0], null);
        // The dialog from the first start is kept, because the second start may create another
        // one, and both must be hidden after the single finish.
        Dialog first = ShadowDialog.getLatestDialog();
        client.onPageStarted(web, GameData.category1GameUrls[0], null);
        client.onPageFinished(web, GameData.category1GameUrls[0]);
        assertFalse(first.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backInAPlayerAsksBeforeLeaving() {
        // Both player types handle back the same way, so the same steps run on each.
        for (Class<? extends Activity> type : java.util.List.of(ActivityLuluGamePortrait.class, LuluBoxGameLandScape.class)) {
            Activity player = open(type, new Intent().putExtra("url", "https://example.com/game"));
            assertEquals("https://example.com/game", shadowOf((WebView) player.findViewById(R.id.webview)).getLastLoadedUrl());
            // The first back press opens a dialog; "stay" closes it and the player keeps running.
            // The second back press opens it again, and "back" finishes the player.
            player.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            Dialog ask = ShadowDialog.getLatestDialog();
            ask.findViewById(R.id.btnstay).performClick();
            assertFalse(ask.isShowing());
            assertFalse(player.isFinishing());
            player.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            ShadowDialog.getLatestDialog().findViewById(R.id.btnback).performClick();
            assertTrue(player.isFinishing());
        }
    }

    @Test
    public void aVpnInterfaceOpensTheVpnScreenWhereBackDoesNothing() throws Exception {
        // Inside the try block Mockito replaces the static NetworkInterface lookup, so the only
        // interface the app sees is one named tun0 that is up. The static mock is removed when the
        // block closes, so the hub has to be opened inside it.
        NetworkInterface tun = mock(NetworkInterface.class);
        when(tun.getName()).thenReturn("tun0");
        try (MockedStatic<NetworkInterface> interfaces = mockStatic(NetworkInterface.class)) {
            when(tun.isUp()).thenReturn(true);
            interfaces.when(NetworkInterface::getNetworkInterfaces).thenReturn(Collections.enumeration(java.util.List.of(tun)));
            Activity hub = open(LuluBoxDashboard.class, null);
            Activity vpn = open(ActivityVPN.class, next(hub, ActivityVPN.class));
            // On the VPN screen, back leaves the activity running instead of finishing it.
            vpn.onBackPressed();
            assertFalse(vpn.isFinishing());
        }
    }
}
