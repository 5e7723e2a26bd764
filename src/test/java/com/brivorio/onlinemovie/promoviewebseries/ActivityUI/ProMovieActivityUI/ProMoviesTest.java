/*
 * Robolectric tests open the Pro screens against a MockWebServer and check how the home, list,
 * details, series and trailer screens turn its JSON answers into rows and started intents. setUp
 * starts the server, stores its root URL in base and puts it in the "app.server" system property.
 * Each answer replaces "{base}" with that root, so image links point back at the same server. The
 * home answer is kept in homeAnswer so a test can edit it before the first request. Answers arrive
 * asynchronously, so await polls with real sleeps while idling the main looper. tearDown destroys
 * the activities, then shuts down the server and clears the property.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI.ProMovieActivityUI;

import static android.os.Looper.getMainLooper;
import static com.brivorio.onlinemovie.promoviewebseries.ActivityUI.WebSeriesAndTrailersTest.rebindAdSlotThenRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.callbacks.AdDisplayManager;
import ads.callbacks.AdSessionManager;
import app.list.TopBannerAdapter;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.BasicPlayerActivity;
import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.WebSeriesVideoListActivity;
import com.brivorio.onlinemovie.promoviewebseries.AdsModule.GoogleAds;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ModelMovie;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.obnelia.gameworld.onlinemoviebox.AppTestRunner;
import com.obnelia.gameworld.onlinemoviebox.R;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// The Pro screens against the server stand-in's data (stubs/server), answered by MockWebServer.
@RunWith(AppTestRunner.class)
public class ProMoviesTest {

    /**
     * Controllers of activities opened through open, torn down in tearDown.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private MockWebServer server;
    /**
     * Body served for /home. It is read on each request, so an edit made before home() is what the
     * screens receive.
     */
    private String homeAnswer;
    /**
     * Server root URL with a trailing slash. "images/irontide.png" appended to it gives the
     * expected image links.
     */
    private String base;

    static String data(String file) throws Exception {
        // The path is relative to the working directory. A missing file throws, and the dispatcher
        // wraps that as a RuntimeException.
        return new String(Files.readAllBytes(Paths.get("stubs/server", file)), StandardCharsets.UTF_8);
    }

    @Before
    public void setUp() throws Exception {
        AdSessionManager.instance = null;
        AdDisplayManager.instance = null;
        GoogleAds.instance = null;
        Constant.constant = null;
        homeAnswer = data("home.json");
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    // Requests are routed by exact path. Any path not matched below gets a 404.
                    if (request.getPath().equals("/home")) {
                        return new MockResponse().setBody(homeAnswer.replace("{base}", base));
                    }
                    if (request.getPath().equals("/moviepro")) {
                        // moviepro.json is read from disk on every request, unlike the home
                        // answer.
                        return new MockResponse().setBody(data("moviepro.json").replace("{base}", base));
                    }
                    if (request.getPath().startsWith("/images/")) {
                        // Every /images/ path returns the same poster bytes.
                        return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(Paths.get("stubs/server/poster.png"))));
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Read once: server.url() waits on the lock that shutdown() holds.
        base = server.url("/").toString();
        // Set so that any reader of the "app.server" property gets this server's root URL.
        System.setProperty("app.server", base);
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        // Idling before shutdown lets callbacks still pending from the destroyed activities run
        // while the server can still answer.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        server.shutdown();
        System.clearProperty("app.server");
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 400 passes of 25 ms, about ten seconds of real time. Each pass idles the main
        // looper so results posted back are handled. The final assert fails if the condition never
        // held.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    // Opened with the intent that the movie home's Pro button builds.
    private HomeActivity home() throws Exception {
        HomeActivity home = open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Home has finished loading once its loading view is hidden. The extra idle lets rows
        // bound after that point fill in.
        await(() -> home.loadingView.getVisibility() == View.GONE);
        shadowOf(getMainLooper()).idle();
        return home;
    }

    private Intent next(Activity activity) {
        // Idles first so that a start posted after the tap, such as one made after an ad, has
        // happened.
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private ProVideoDetailsActivity details() throws Exception {
        HomeActivity home = home();
        // The inner list of the first home row. Its first card is Iron Tide.
        RecyclerView action = home.movieList.getChildAt(0).findViewById(R.id.rvMovie);
        action.getChildAt(0).performClick();
        Intent started = next(home);
        assertEquals(ProVideoDetailsActivity.class.getName(), started.getComponent().getClassName());
        return open(ProVideoDetailsActivity.class, started);
    }

    @Test
    public void homeFillsItsRowsFromTheHomeData() throws Exception {
        HomeActivity home = home();
        // The home data gives 2 banners and 4 genres.
        assertEquals(2, ((TopBannerAdapter) home.topBannerPager.getAdapter()).getListCount());
        assertEquals(4, home.genresList.getAdapter().getItemCount());
        // Movie rows with the ad row at index 3; movie images under ImageUrl().
        assertEquals(5, home.movieList.getAdapter().getItemCount());
        // The ad row is a Movie whose name is null.
        assertNull(home.movies.get(3).getName());
        assertEquals("Action", ((TextView) home.movieList.getChildAt(0).findViewById(R.id.tvtitle)).getText().toString());
        // Image names from the data come back prefixed with base + "images/".
        assertEquals(base + "images/irontide.png", home.movies.get(0).getMovie().get(0).getImage());
        // A genre holds each movie that names it.
        assertEquals("Thriller", home.genreMovies.get(3).getName());
        assertEquals("Iron Tide", home.genreMovies.get(3).getMovie().get(0).getName());
        assertEquals("Cold Trail", home.genreMovies.get(3).getMovie().get(1).getName());
        assertEquals(3, home.trailerList.getAdapter().getItemCount());
        assertEquals(2, home.webSeriesList.getAdapter().getItemCount());
        assertEquals(2, home.shortFilmList.getAdapter().getItemCount());
    }

    @Test
    public void aMovieCardOpensProDetailsWithThatMovie() throws Exception {
        ProVideoDetailsActivity details = details();
        assertEquals("Iron Tide", details.movie.getName());
        assertEquals("Iron Tide", ((TextView) details.findViewById(R.id.tvMovieName)).getText().toString());
        assertEquals("7.4", ((TextView) details.findViewById(R.id.tvRate)).getText().toString());
        assertEquals(2, details.castList.getAdapter().getItemCount());
        assertEquals(2, details.genresList.getAdapter().getItemCount());
    }

    @Test
    public void proDetailsFavouriteTogglesTheStoredList() throws Exception {
        ProVideoDetailsActivity details = details();
        TextView text = details.findViewById(R.id.tvFvText);
        details.findViewById(R.id.llAddFav).performClick();
        String stored = details.getSharedPreferences("FavArray", Activity.MODE_PRIVATE).getString("arrayvalues", "");
        // The stored favourite carries the movie's video id "mv-irontide".
        assertTrue(stored.contains("\"video\":\"mv-irontide\""));
        assertEquals("Remove", text.getText().toString());

        details.findViewById(R.id.llAddFav).performClick();
        assertEquals("[]", details.getSharedPreferences("FavArray", Activity.MODE_PRIVATE).getString("arrayvalues", ""));
        assertEquals("Add to favorites", text.getText().toString());
    }

    @Test
    public void watchOpensThePlayerWithItsVideoId() throws Exception {
        ProVideoDetailsActivity details = details();
        details.findViewById(R.id.btnWatch).performClick();
        Intent started = next(details);
        assertEquals(BasicPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("mv-irontide", started.getStringExtra("id"));
    }

    @Test
    public void theMoviesTabLoadsItsList() throws Exception {
        // Opened with a null intent, as the tab opens it without extras.
        MovieProListActivity list = open(MovieProListActivity.class, null);
        await(() -> list.loadingView.getVisibility() == View.GONE);
        assertEquals(2, list.movieList.getAdapter().getItemCount());
        assertEquals("Top Rated", list.movies.get(1).getName());
        ModelMovie withBanner = list.movies.get(0).getMovie().get(0), withoutBanner = list.movies.get(0).getMovie().get(1);
        assertEquals(base + "images/irontide-banner.png", withBanner.getlandscape_image());
        // A movie without a banner uses its thumbnail as its landscape image.
        assertEquals(withoutBanner.getImage(), withoutBanner.getlandscape_image());
        // Thumbnails come as names under ImageUrl(), as banners and cast images do.
        assertEquals(base + "images/twoleftfeet.png", withoutBanner.getImage());
    }

    @Test
    public void aTvShowOpensItsEpisodes() throws Exception {
        HomeActivity home = home();
        View card = home.webSeriesList.getChildAt(0);
        String title = ((TextView) card.findViewById(R.id.tvmovietitle)).getText().toString();
        card.performClick();
        Intent started = next(home);
        assertEquals(WebSeriesVideoListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(title, started.getStringExtra("title"));
        // Opening a show fills Constant.modelMovies with its episodes, the first named the show
        // title plus " E1".
        assertEquals(title + " E1", Constant.getInstance().modelMovies.get(0).getName());
    }

    @Test
    public void eachButtonAndTabOpensItsScreenAfterTheInterstitial() throws Exception {
        HomeActivity home = home();
        // Sets up the interstitial on home before the taps.
        AdSessionManager.getInstance().initAds(home);
        int[] views = {R.id.ivLatestTrailer, R.id.ivTrendingTvShow, R.id.ivMindBlowing,
                R.id.llTabTrailer, R.id.llTabWeb, R.id.llTabShortVideo, R.id.llTabMovie};
        Class<?>[] screens = {TrailerProActivity.class, WebProSeriesActivity.class, ShortFilmsProActivity.class,
                TrailerProActivity.class, WebProSeriesActivity.class, ShortFilmsProActivity.class, MovieProListActivity.class};
        for (int i = 0; i < views.length; i++) {
            // Read on each pass, so the ad checked is the one current just before that tap.
            InterstitialAd ad = GoogleAds.getInstance().interstitialAd;
            // Marks the cooldown as done, so that every tap shows an ad.
            AdSessionManager.getInstance().cooldownDone = true;
            home.findViewById(views[i]).performClick();
            assertSame(home, ad.shownOn);
            assertEquals(screens[i].getName(), next(home).getComponent().getClassName());
        }
    }

    @Test
    public void webSeriesShowTheChosenCategorysSeries() throws Exception {
        // Home is opened first so the series screen finds the home data loaded.
        home();
        WebProSeriesActivity series = open(WebProSeriesActivity.class, null);
        RecyclerView categories = series.findViewById(R.id.rvcategory);
        assertEquals(2, categories.getAdapter().getItemCount());
        assertEquals("City of Glass", WebProSeriesActivity.selectedWebSeries.get(0).getName());
        // A tap on the second category's title replaces the static selectedWebSeries with that
        // category's series.
        categories.getChildAt(1).findViewById(R.id.tvtitle).performClick();
        assertEquals("Village Tales", WebProSeriesActivity.selectedWebSeries.get(0).getName());
        assertEquals(1, series.allWebSeriesList.getAdapter().getItemCount());
    }

    @Test
    public void aHomeAnswerMissingASectionBuildsNoRowsButKeepsTheSectionsReadBeforeIt() throws Exception {
        JSONObject answer = new JSONObject(homeAnswer);
        // Without "short_films", no genre or movie rows are built, yet the trailers read earlier
        // still give the trailer screen its 2 rows, English first.
        answer.remove("short_films");
        homeAnswer = answer.toString();
        HomeActivity home = home();
        assertNull(home.genresList.getAdapter());
        assertNull(home.movieList.getAdapter());
        TrailerProActivity trailers = open(TrailerProActivity.class, null);
        RecyclerView rows = trailers.findViewById(R.id.rvTrailer);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("English", ((TextView) rows.getChildAt(0).findViewById(R.id.tvtitle)).getText().toString());
    }

    // Four trailer and short-film languages, so that each screen has an ad row at index 3.
    private void fourLanguages() throws Exception {
        JSONObject answer = new JSONObject(homeAnswer);
        for (String section : new String[]{"trailers", "short_films"}) {
            JSONArray rows = answer.getJSONArray(section);
            // Pads each section to four rows by copying its first row under the language "Language
            // i". With 2 rows, this adds Language 2 and Language 3.
            for (int i = rows.length(); i < 4; i++) {
                // Copied through toString, so each new row is a separate object from the original.
                rows.put(new JSONObject(rows.getJSONObject(0).toString()).put("language", "Language " + i));
            }
        }
        homeAnswer = answer.toString();
    }

    @Test
    public void aReusedRowHolderShowsOneAdOrItsMovies() throws Exception {
        fourLanguages();
        HomeActivity home = home();
        // In both home and the trailer screen, index 3 holds the ad row and index 0 a movie row.
        rebindAdSlotThenRow(home.movieList, 3, 0);
        TrailerProActivity trailers = open(TrailerProActivity.class, null);
        rebindAdSlotThenRow(trailers.findViewById(R.id.rvTrailer), 3, 0);
    }

    @Test
    public void theTrailerAndShortFilmScreensShowTheSameRowsOnEachVisit() throws Exception {
        fourLanguages();
        home();
        for (Class<? extends Activity> screen : List.of(TrailerProActivity.class, ShortFilmsProActivity.class)) {
            // Each screen is opened twice, and both visits must show 5 rows: four languages and
            // one ad row.
            for (int visit = 0; visit < 2; visit++) {
                RecyclerView rows = open(screen, null).findViewById(R.id.rvTrailer);
                assertEquals(5, rows.getAdapter().getItemCount());
            }
        }
    }
}
