/*
 * Tests the dashboard hub against a MockWebServer whose address reaches the app through the
 * app.server system property. The dispatcher answers /moreapp with two apps and one banner game
 * and records the posted body; it answers /games with five games, and any other path with 404.
 * setUp clears the static singletons and the dashboard's static moreApps and bannerGames lists
 * before starting the server. tearDown closes the screens, stops the server and removes the
 * property. The tests cover the fetched lists and the reordering of featured games, error and
 * short answers in GameListCallback, tile navigation, the banner card, and the exit screen.
 */
package com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ads.callbacks.AdSessionManager;
import app.intro.ui.GameListCallback;
import app.vpn.GameData;
import app.vpn.VpnChecker;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.MovieDashboardActivity;
import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.PrivacyPolicyActivity;
import com.brivorio.onlinemovie.promoviewebseries.AdsModule.GoogleAds;
import com.google.gson.Gson;
import com.obnelia.gameworld.onlinemoviebox.AppTestRunner;
import com.obnelia.gameworld.onlinemoviebox.LuluBoxModel.Game;
import com.obnelia.gameworld.onlinemoviebox.LuluBoxModel.GameResponse;
import com.obnelia.gameworld.onlinemoviebox.LuluBoxModel.MoreAppModel;
import com.obnelia.gameworld.onlinemoviebox.R;

import java.util.function.BooleanSupplier;

import okhttp3.ResponseBody;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import retrofit2.Response;

@RunWith(AppTestRunner.class)
public class HubTest extends Screens {

    /**
     * One response body for /moreapp: two more-app entries with empty logos, and one banner game
     * whose account field is the string "2".
     */
    static final String MORE_APPS = "{\"data\":{\"moreApp\":[{\"name\":\"Word Puzzle\",\"logo\":\"\",\"url\":\"https://example.com/word\"},"
            + "{\"name\":\"Photo Frames\",\"logo\":\"\",\"url\":\"https://example.com/photo\"}],"
            + "\"bannerAds\":[{\"id\":1,\"name\":\"Teen Patti\",\"url\":\"https://example.com/tp\",\"account\":\"2\"}]}}";

    private MockWebServer server;
    /**
     * Set on the server's dispatcher thread when /moreapp is requested, and read by the test only
     * after await has seen the fetched data.
     */
    private String packageSent;

    /**
     * Builds the smallest Game JSON the screens need: the English name and a URL made from the
     * name with its spaces removed, so "Pop Soap" gets a URL ending in /PopSoap.
     */
    static String game(String name) {
        return "{\"name\":{\"en\":\"" + name + "\"},\"url\":\"https://example.com/" + name.replace(" ", "") + "\"}";
    }

    @Before
    public void setUp() throws Exception {
        AdSessionManager.instance = null;
        GoogleAds.instance = null;
        VpnChecker.instance = null;
        GameData.instance = null;
        // These lists are static on the dashboard class and outlive each activity, so they must be
        // emptied here as well as the singletons.
        LuluBoxDashboard.moreApps.clear();
        LuluBoxDashboard.bannerGames.clear();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the path is checked, not the method; the body is read once as UTF-8 and
                // stored for the assertion.
                if (request.getPath().equals("/moreapp")) {
                    packageSent = request.getBody().readUtf8();
                    return new MockResponse().setBody(MORE_APPS);
                }
                if (request.getPath().equals("/games")) {
                    return new MockResponse().setBody("{\"games\":[" + game("Carrom Hero") + "," + game("Bubble Wipeout") + ","
                            + game("Ludo King") + "," + game("Bottle Shoot") + "," + game("Pop Soap") + "]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // The property is set before any screen opens; the app reads its server address from it.
        System.setProperty("app.server", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        closeAll();
        server.shutdown();
        System.clearProperty("app.server");
    }

    /**
     * Polls up to 400 times with 25 ms sleeps, about ten seconds in all, and idles the main looper
     * after each sleep so that callbacks the network calls post there can run. The last assertTrue
     * fails the test if the condition never became true.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private LuluBoxDashboard hub() {
        LuluBoxDashboard hub = open(LuluBoxDashboard.class, null);
        // An extra idle so that work posted while the hub was set up runs before the test uses it.
        shadowOf(getMainLooper()).idle();
        return hub;
    }

    @Test
    public void hubFillsMoreAppsAndGamesFromTheServerAndPutsTheFeaturedGamesFirst() throws Exception {
        LuluBoxDashboard hub = hub();
        // The server sends the games in the order Carrom Hero, Bubble Wipeout, Ludo King, Bottle
        // Shoot, Pop Soap. The wait ends when Pop Soap has reached index 2, which only happens
        // once the reorder is done.
        await(() -> LuluBoxDashboard.moreApps.size() == 2 && GameData.getInstance().games.size() == 5
                && "Pop Soap".equals(GameData.getInstance().games.get(2).getName().getEn()));
        // The more-apps request carries the app's package name as a form field in its body.
        assertEquals("package=com.obnelia.gameworld.onlinemoviebox", packageSent);
        assertEquals("Photo Frames", LuluBoxDashboard.moreApps.get(1).getName());
        assertEquals("Teen Patti", LuluBoxDashboard.bannerGames.get(0).getName());
        // After the reorder, Ludo King, Bottle Shoot and Pop Soap take slots 0, 1 and 2; Bubble
        // Wipeout and Carrom Hero, which came first from the server, end up at 3 and 4.
        assertEquals("Ludo King", GameData.getInstance().games.get(0).getName().getEn());
        assertEquals("Bottle Shoot", GameData.getInstance().games.get(1).getName().getEn());
        assertEquals("Bubble Wipeout", GameData.getInstance().games.get(3).getName().getEn());
        assertEquals("Carrom Hero", GameData.getInstance().games.get(4).getName().getEn());
        // packageUrl is the URL of the first game the server sent, which after the reorder sits at
        // slot 4.
        assertEquals("https://example.com/CarromHero", hub.packageUrl);
    }

    @Test
    public void anErrorAnswerKeepsTheGamesAndAShortListMovesOnlyToTheSlotsItHas() {
        // Two games are preloaded before the hub opens, so the featured game is moved before any
        // server answer arrives.
        GameData.getInstance().games.add(new Gson().fromJson(game("Pop Soap"), Game.class));
        GameData.getInstance().games.add(new Gson().fromJson(game("Bottle Shoot"), Game.class));
        LuluBoxDashboard hub = hub();
        assertEquals("Pop Soap", GameData.getInstance().games.get(0).getName().getEn());
        GameListCallback feed = new GameListCallback(hub);
        // A 500 answer leaves the existing list as it was, still two games.
        feed.onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        assertEquals(2, GameData.getInstance().games.size());
        // A two-game answer has only slots 0 and 1, so the featured games move only into those:
        // the second game in the answer takes slot 0 and the first takes slot 1.
        feed.onResponse(null, Response.success(new Gson().fromJson("{\"games\":[" + game("Pop Soap") + "," + game("Ludo King") + "]}", GameResponse.class)));
        assertEquals("Ludo King", GameData.getInstance().games.get(0).getName().getEn());
        assertEquals("Pop Soap", GameData.getInstance().games.get(1).getName().getEn());
    }

    @Test
    public void eachTileOpensItsScreenAfterTheAd() {
        LuluBoxDashboard hub = hub();
        // tiles and screens are parallel arrays; both category tiles open the same categories
        // screen.
        int[] tiles = {R.id.llTop, R.id.llPopular, R.id.llCategory, R.id.llCategoTop, R.id.llNew, R.id.llMovie, R.id.ivPrivacy};
        Class<?>[] screens = {ActivityLuluBoxTopGameList.class, ActivityLuluBoxGameZopList.class, ActivityLuluBoxThopGames.class,
                ActivityLuluBoxThopGames.class, ActivityLuluBoxGameList.class, MovieDashboardActivity.class, PrivacyPolicyActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            hub.findViewById(tiles[i]).performClick();
            // Idling lets a start that the click posts, after the ad step, happen before the
            // recorded start is read.
            shadowOf(getMainLooper()).idle();
            Intent started = shadowOf(hub).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Only the new-games tile is checked for extras here: type 0 and the title "New
            // Games".
            if (tiles[i] == R.id.llNew) {
                assertEquals(0, started.getIntExtra("type", -1));
                assertEquals("New Games", started.getStringExtra("title"));
            }
        }
    }

    @Test
    public void aCardGameOpensTheLandscapePlayerWithItsUrl() throws Exception {
        LuluBoxDashboard hub = hub();
        // The pager's children are only the pages it has created, so the loop looks for the page
        // whose name label shows the banner game; card stays null if no such page exists.
        ViewPager pager = hub.findViewById(R.id.viewMain);
        View card = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView name = pager.getChildAt(i).findViewById(R.id.tvName);
            if (name.getText().toString().equals("Teen Patti")) {
                card = pager.getChildAt(i).findViewById(R.id.ivBannner);
            }
        }
        card.performClick();
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(LuluBoxGameLandScape.class.getName(), started.getComponent().getClassName());
        // The player's URL is built from the server address with a /play/ path, not taken from the
        // banner entry's url field.
        assertEquals(server.url("/play/teenpatti").toString(), started.getStringExtra("url"));
        // The landscape orientation comes from the player's entry in the manifest, read back
        // through the package manager.
        ActivityInfo player = hub.getPackageManager().getActivityInfo(started.getComponent(), 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.screenOrientation);
    }

    @Test
    public void backOpensTheExitScreenWhoseYesFinishesTheHub() {
        LuluBoxDashboard hub = open(LuluBoxDashboard.class, null);
        // Back starts the exit screen for a result instead of finishing the hub. Each screen here
        // has its own controller, so the exit screen's result code and intent are passed back to
        // the hub by hand.
        hub.onBackPressed();
        IntentForResult started = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(LuluBoxExit.class.getName(), started.intent.getComponent().getClassName());
        LuluBoxExit exit = open(LuluBoxExit.class, started.intent);
        exit.findViewById(R.id.tvYes).performClick();
        assertTrue(exit.isFinishing());
        shadowOf(hub).callOnActivityResult(started.requestCode, shadowOf(exit).getResultCode(), shadowOf(exit).getResultIntent());
        assertTrue(hub.isFinishing());
    }

    @Test
    public void theExitGridShowsTheAppsAndATapOpensItsUrl() {
        // The exit grid reads the static moreApps list, so it is filled directly here and no
        // server request is needed.
        LuluBoxDashboard.moreApps.add(new Gson().fromJson("{\"name\":\"Word Puzzle\",\"logo\":\"\",\"url\":\"https://example.com/word\"}", MoreAppModel.class));
        LuluBoxDashboard.moreApps.add(new Gson().fromJson("{\"name\":\"Photo Frames\",\"logo\":\"\",\"url\":\"https://example.com/photo\"}", MoreAppModel.class));
        Activity exit = open(LuluBoxExit.class, null);
        shadowOf(getMainLooper()).idle();
        RecyclerView grid = exit.findViewById(R.id.rvMoreapp);
        assertEquals(2, grid.getChildCount());
        ViewGroup second = (ViewGroup) grid.getChildAt(1);
        assertEquals("Photo Frames", ((TextView) second.findViewById(R.id.tvName)).getText().toString());
        // With the default package manager the tap starts ACTION_VIEW with the app's URL directly.
        second.findViewById(R.id.cvMain).performClick();
        Intent opened = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/photo", opened.getDataString());

        // Where no app opens the URL, the system chooser says so.
        AppTestRunner.onlyTheChooserResolves(exit);
        // After onlyTheChooserResolves, the same tap sends a chooser intent instead, with the
        // original VIEW intent inside it as EXTRA_INTENT.
        second.findViewById(R.id.cvMain).performClick();
        opened = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, opened.getAction());
        assertEquals("https://example.com/photo", opened.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getDataString());
    }
}
