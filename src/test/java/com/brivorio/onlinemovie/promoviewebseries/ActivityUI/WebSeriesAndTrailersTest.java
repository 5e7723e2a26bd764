/*
 * Checks the web-series, episode, search, trailer and short-movie screens against the bundled
 * catalogue. Before each test the appdata.zip asset is copied into the app's files directory and
 * extracted to files/appdata, and Constant, GoogleAds and the ad managers are cleared. Screens
 * start through start(), are laid out by hand with laidOut() so their RecyclerViews bind children,
 * and are read back with texts(). next() checks which activity a click started. rowsAndViewMore
 * and rebindAdSlotThenRow hold the checks shared by the trailer and short-movie tests.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.callbacks.AdDisplayManager;
import ads.callbacks.AdSessionManager;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.GoogleAds;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ModelMovie;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;
import com.obnelia.gameworld.onlinemoviebox.AppTestRunner;
import com.obnelia.gameworld.onlinemoviebox.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lingala.zip4j.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class WebSeriesAndTrailersTest {

    // The bundled catalogue unpacked where the dashboard puts it, with fresh singletons.
    @Before
    public void unpackCatalogue() throws Exception {
        // Singletons set to null so nothing from an earlier test is reused.
        Constant.constant = null;
        GoogleAds.instance = null;
        AdSessionManager.instance = null;
        AdDisplayManager.instance = null;
        Context app = RuntimeEnvironment.getApplication();
        // Files.copy without a replace option fails if the file exists, so this relies on each
        // test starting without it.
        File zip = new File(app.getFilesDir(), "appdata.zip");
        try (InputStream in = app.getAssets().open("appdata.zip")) {
            Files.copy(in, zip.toPath());
        }
        new ZipFile(zip).extractAll(new File(app.getFilesDir(), "appdata").getAbsolutePath());
    }

    /**
     * Builds the activity and runs setup(), then idles the main looper so posted work runs before
     * the caller reads the screen.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * measure(0, 0) passes an unspecified size, and layout on a 20000-pixel square gives room for
     * every item, so all rows get child views and texts() sees them all, not just those a real
     * screen would fit.
     */
    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 20000, 20000);
        return list;
    }

    // The texts of a view id in each shown item of a list.
    private static List<String> texts(RecyclerView list, int id) {
        // Only children that are laid out are read, so callers pass a list from laidOut().
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A child without that id makes findViewById return null, and the call fails.
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static List<String> names(List<ModelMovie> movies) {
        List<String> names = new ArrayList<>();
        for (ModelMovie movie : movies) {
            names.add(movie.getName());
        }
        return names;
    }

    /**
     * Takes the next started intent and asserts its target class. If nothing was started, the
     * intent is null and the call fails.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    // The dashboard's web-series tab.
    private static WebSeriesActivity webSeries() {
        return start(WebSeriesActivity.class, new Intent().putExtra("title", "Web Series List"));
    }

    @Test
    public void webSeriesShowsTheCategoriesAndTheSelectedCategorysSeries() {
        WebSeriesActivity screen = webSeries();
        RecyclerView categories = laidOut(screen, R.id.rvcategory);
        // Nine categories are shown. Action comes first and its two series are listed at start.
        assertEquals(Arrays.asList("Action", "Comedy", "Drama", "Thriller", "Romance", "Horror", "Family",
                "Adventure", "Mystery"), texts(categories, R.id.tvtitle));
        assertEquals(Arrays.asList("Action Show Red", "Action Show Blue"),
                texts(laidOut(screen, R.id.rvAllWebSeriesList), R.id.tvmovietitle));

        // Clicking the third category, Drama, switches the series list.
        categories.getChildAt(2).findViewById(R.id.tvtitle).performClick();
        assertEquals(Arrays.asList("Drama Show Red", "Drama Show Blue"),
                texts(laidOut(screen, R.id.rvAllWebSeriesList), R.id.tvmovietitle));

        // A catalogue with fewer categories lists just those.
        Constant.getInstance().savedMovies.subList(2, 9).clear();
        assertEquals(Arrays.asList("Action", "Comedy"), texts(laidOut(webSeries(), R.id.rvcategory), R.id.tvtitle));
    }

    @Test
    public void aSeriesOpensItsEpisodesAndAnEpisodeOpensItsDetails() {
        WebSeriesActivity screen = webSeries();
        // Clicks the second series card, Action Show Blue.
        laidOut(screen, R.id.rvAllWebSeriesList).getChildAt(1).performClick();
        Intent episodes = next(screen, WebSeriesVideoListActivity.class);
        assertEquals("Action Show Blue", episodes.getStringExtra("title"));

        WebSeriesVideoListActivity list = start(WebSeriesVideoListActivity.class, episodes);
        RecyclerView grid = laidOut(list, R.id.RvVideoList);
        assertEquals(Arrays.asList("Action Show Blue Episode 1", "Action Show Blue Episode 2"),
                texts(grid, R.id.tvmovietitle));
        grid.getChildAt(1).performClick();
        Intent details = next(list, VideoDetailsActivity.class);
        assertEquals("Action Show Blue Episode 2", details.getStringExtra("title"));
        // videoid is the title in lower case with the spaces removed.
        assertEquals("actionshowblueepisode2", details.getStringExtra("videoid"));
        // The rate extra equals the text the card shows.
        assertEquals(((TextView) grid.getChildAt(1).findViewById(R.id.TvRate)).getText().toString(),
                details.getStringExtra("rate"));
        // img is the wide image address built from the episode's id.
        assertEquals("http://127.0.0.1:8080/images/actionshowblueepisode2_wide.png", details.getStringExtra("img"));
    }

    @Test
    public void webSearchFindsASeriesByPartOfItsNameAndOpensItsEpisodes() {
        WebSeriesActivity screen = webSeries();
        screen.findViewById(R.id.imgsearch).performClick();
        ActivityWebSearch search = start(ActivityWebSearch.class, next(screen, ActivityWebSearch.class));
        ((EditText) search.findViewById(R.id.edtsearch)).setText("ama show b");
        // Matching is on any part of the name and ignores case: "ama show b" finds only Drama Show
        // Blue.
        RecyclerView grid = laidOut(search, R.id.RvVideoList);
        assertEquals(Arrays.asList("Drama Show Blue"), texts(grid, R.id.tvmovietitle));

        grid.getChildAt(0).performClick();
        // The result opens a movie list, and the shared modelMovies holds that series' two
        // episodes.
        assertEquals("Drama Show Blue", next(search, MovieListActivity.class).getStringExtra("title"));
        assertEquals(Arrays.asList("Drama Show Blue Episode 1", "Drama Show Blue Episode 2"),
                names(Constant.getInstance().modelMovies));

        // After a second search screen, this one still shows what is typed in it.
        start(ActivityWebSearch.class, null);
        ((EditText) search.findViewById(R.id.edtsearch)).setText("action show r");
        // The first screen's search box still filters its own list after a second search screen
        // was started with a null intent.
        assertEquals(Arrays.asList("Action Show Red"), texts(laidOut(search, R.id.RvVideoList), R.id.tvmovietitle));
    }

    // Scrolling reuses a holder: an ad slot bound twice keeps one ad, and a titled row shows its list.
    public static void rebindAdSlotThenRow(RecyclerView list, int adRow, int row) {
        // A raw adapter type, so any row adapter can be passed.
        RecyclerView.Adapter adapter = list.getAdapter();
        // One holder of view type 0 is created, and both an ad position and a titled row are bound
        // into it, as happens when scrolling reuses it.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, adRow);
        adapter.bindViewHolder(holder, adRow);
        // Binding the ad row a second time must not add a second ad view.
        assertEquals(1, ((ViewGroup) holder.itemView.findViewById(R.id.adview)).getChildCount());
        // Rebinding the same holder to a titled row shows the movie layout and hides the ad slot.
        adapter.bindViewHolder(holder, row);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.Llmovieview).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.adview).getVisibility());
    }

    // The dashboard's short-movie or trailer menu entry: the rows (an ad row after the second), each
    // with its cards, and the last row's "view more" opening that row's list.
    private static void rowsAndViewMore(String title, boolean shortMovie, List<String> rows, String card) {
        MovieTrailerActivity screen = start(MovieTrailerActivity.class,
                new Intent().putExtra("title", title).putExtra("shortmovie", shortMovie));
        assertEquals(title, ((TextView) screen.findViewById(R.id.tvtitle)).getText().toString());
        assertEquals(rows, texts(laidOut(screen, R.id.rvcategory), R.id.tvtitle));

        RecyclerView list = laidOut(screen, R.id.rvAllWebSeriesList);
        // Three titled rows plus the ad row after the second gives four children, with the ad at
        // index 2 and the third titled row at index 3.
        assertEquals(4, list.getChildCount());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.Llmovieview).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.adview).getVisibility());
        rebindAdSlotThenRow(list, 2, 3);
        View last = list.getChildAt(3);
        assertEquals(rows.get(2), ((TextView) last.findViewById(R.id.tvtitle)).getText().toString());
        RecyclerView cards = last.findViewById(R.id.rvMovie);
        assertEquals(card, texts(cards, R.id.tvmovietitle).get(0));

        last.findViewById(R.id.tvviewmore).performClick();
        // View more passes the row title and fills modelMovies with the row's three movies, the
        // first being the first card shown.
        assertEquals(rows.get(2), next(screen, MovieListActivity.class).getStringExtra("title"));
        assertEquals(card, Constant.getInstance().modelMovies.get(0).getName());
        assertEquals(3, Constant.getInstance().modelMovies.size());
    }

    @Test
    public void trailersShowTheirRowsAndViewMoreOpensTheRowsList() {
        rowsAndViewMore("Trailer List", false,
                Arrays.asList("Action Trailers", "Horror Trailers", "Fantasy Trailers"), "Fantasy Trailer Red");
    }

    @Test
    public void shortMoviesShowTheirRowsAndViewMoreOpensTheRowsList() {
        rowsAndViewMore("Short Movie List", true,
                Arrays.asList("Drama Shorts", "Comedy Shorts", "Family Shorts"), "Family Short Red");
    }
}
