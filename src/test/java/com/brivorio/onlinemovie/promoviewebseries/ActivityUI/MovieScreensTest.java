/*
 * Robolectric tests walk the movie list, details, favourites, player and search screens, passing
 * data the way the screens pass it to each other. The list reads Constant.modelMovies, the intent
 * from a card tap becomes the details screen's intent, and details writes favourites to the
 * "FavArray" preferences that the favourites list reads back. freshState nulls the shared
 * singletons before every test, and movie() builds fixed movies whose fields all derive from their
 * names. The last test unpacks the bundled archive and checks the recent list that the loader
 * fills from it.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.callbacks.AdDisplayManager;
import ads.callbacks.AdSessionManager;
import ads.callbacks.MovieDbLoader;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.GoogleAds;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ModelMovie;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Movie;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.gson.Gson;
import com.obnelia.gameworld.onlinemoviebox.AppTestRunner;
import com.obnelia.gameworld.onlinemoviebox.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import net.lingala.zip4j.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class MovieScreensTest {

    /**
     * Example from movie(): "Blue Ocean" gets video "BlueOcean", image "Blue Ocean.png", landscape
     * "Blue Ocean_wide.png" and description "About Blue Ocean".
     */
    private final ModelMovie red = movie("Red Planet");
    private final ModelMovie blue = movie("Blue Ocean");

    private static ModelMovie movie(String name) {
        ModelMovie movie = new ModelMovie();
        movie.setName(name);
        movie.setDescription("About " + name);
        movie.setVideo(name.replace(" ", ""));
        movie.setImage(name + ".png");
        movie.setlandscape_image(name + "_wide.png");
        return movie;
    }

    @Before
    public void freshState() {
        // A null Constant.constant makes getInstance build a new holder, so lists filled in one
        // test do not reach the next.
        Constant.constant = null;
        GoogleAds.instance = null;
        AdSessionManager.instance = null;
        AdDisplayManager.instance = null;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs the lifecycle up to resumed, and the idle runs work the screen posted
        // meanwhile.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView grid(Activity activity) {
        RecyclerView grid = activity.findViewById(R.id.RvVideoList);
        // measure(0, 0) is UNSPECIFIED in both directions. The 4000-pixel height is enough for
        // every card to get a view, so getChildCount equals the number of cards shown.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 4000);
        return grid;
    }

    private static String cardTitle(RecyclerView grid, int position) {
        return ((TextView) grid.getChildAt(position).findViewById(R.id.tvmovietitle)).getText().toString();
    }

    // The list as the dashboard opens it, then a tap on its second card.
    private Intent detailsFromList() {
        // The list reads its movies from Constant.modelMovies, and the title comes through the
        // "title" extra.
        Constant.getInstance().modelMovies = new ArrayList<>(Arrays.asList(red, blue));
        MovieListActivity list = start(MovieListActivity.class,
                new Intent().putExtra("title", "Action"));
        // The second card is Blue Ocean, and the tap's intent is returned for the details screen.
        grid(list).getChildAt(1).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void listShowsTheGivenMoviesAndACardOpensDetailsWithThatMovie() {
        Constant.getInstance().modelMovies = new ArrayList<>(Arrays.asList(red, blue));
        MovieListActivity list = start(MovieListActivity.class, new Intent().putExtra("title", "Action"));
        assertEquals("Action", ((TextView) list.findViewById(R.id.title)).getText().toString());
        RecyclerView grid = grid(list);
        assertEquals(2, grid.getChildCount());
        assertEquals("Blue Ocean", cardTitle(grid, 1));

        grid.getChildAt(1).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Blue Ocean", details.getStringExtra("title"));
        assertEquals("BlueOcean", details.getStringExtra("videoid"));
        // The plain image travels as "imghori" and the landscape image as "img".
        assertEquals("Blue Ocean.png", details.getStringExtra("imghori"));
        assertEquals("Blue Ocean_wide.png", details.getStringExtra("img"));
        String rate = ((TextView) grid.getChildAt(1).findViewById(R.id.TvRate)).getText().toString();
        // The rate shown on the card is passed on as "rate", so details gets whatever value the
        // card shows.
        assertEquals(rate, details.getStringExtra("rate"));
    }

    @Test
    public void detailsShowTheGivenMovieAndTheRelatedList() {
        VideoDetailsActivity details = start(VideoDetailsActivity.class, detailsFromList());
        assertEquals("Blue Ocean", ((TextView) details.findViewById(R.id.tvtitle)).getText().toString());
        assertEquals("About Blue Ocean", ((TextView) details.findViewById(R.id.tvdes)).getText().toString());
        String rate = details.getIntent().getStringExtra("rate");
        assertEquals(rate, ((TextView) details.findViewById(R.id.tvRate)).getText().toString());
        // The rating bar may round to its step, hence the 0.1 tolerance.
        assertEquals(Float.parseFloat(rate), ((RatingBar) details.findViewById(R.id.rbRating)).getRating(), 0.1f);
        assertEquals(details.getIntent().getStringExtra("view"),
                ((TextView) details.findViewById(R.id.tvView)).getText().toString());
        // The related list holds both movies from Constant.modelMovies.
        assertEquals(2, details.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void favouriteOnThenOffUpdatesTheStoredListAndTheIcon() {
        VideoDetailsActivity details = start(VideoDetailsActivity.class, detailsFromList());
        ImageView icon = details.findViewById(R.id.ivFav);
        TextView text = details.findViewById(R.id.tvFvText);

        details.findViewById(R.id.llAddFav).performClick();
        // Favourites are stored as a JSON array of ModelMovie under "arrayvalues" in the
        // "FavArray" preferences.
        ModelMovie[] stored = new Gson().fromJson(details.getSharedPreferences("FavArray", 0)
                .getString("arrayvalues", ""), ModelMovie[].class);
        assertEquals(1, stored.length);
        assertEquals("BlueOcean", stored[0].getVideo());
        assertEquals("Blue Ocean.png", stored[0].getImage());
        assertEquals("Blue Ocean_wide.png", stored[0].getlandscape_image());
        assertEquals(R.drawable.ic_fav_select, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("Remove", text.getText().toString());

        // A second tap removes the movie, leaving "[]" stored, and restores the add icon and text.
        details.findViewById(R.id.llAddFav).performClick();
        assertEquals("[]", details.getSharedPreferences("FavArray", 0).getString("arrayvalues", ""));
        assertEquals(R.drawable.ic_add_lib, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("Add to favorites", text.getText().toString());
    }

    @Test
    public void favouritesListShowsWhatDetailsStoredAndReopensItUnchanged() {
        // Stores Blue Ocean as a favourite through the details screen, so the favourites list has
        // one entry to read.
        start(VideoDetailsActivity.class, detailsFromList()).findViewById(R.id.llAddFav).performClick();

        AllFavListActivity favourites = start(AllFavListActivity.class, new Intent());
        RecyclerView grid = grid(favourites);
        assertEquals(1, grid.getChildCount());
        assertEquals("Blue Ocean", cardTitle(grid, 0));

        grid.getChildAt(0).performClick();
        Intent details = shadowOf(favourites).getNextStartedActivity();
        assertEquals("BlueOcean", details.getStringExtra("videoid"));
        assertEquals("Blue Ocean.png", details.getStringExtra("imghori"));
        assertEquals("Blue Ocean_wide.png", details.getStringExtra("img"));
        // Details opened from the favourites intent finds the movie already stored and offers
        // "Remove".
        VideoDetailsActivity reopened = start(VideoDetailsActivity.class, details);
        assertEquals("Remove", ((TextView) reopened.findViewById(R.id.tvFvText)).getText().toString());
    }

    @Test
    public void playStartsThePlayerWithTheIdAndThePlayerCuesIt() {
        VideoDetailsActivity details = start(VideoDetailsActivity.class, detailsFromList());
        details.findViewById(R.id.imgplay).performClick();
        Intent play = shadowOf(details).getNextStartedActivity();
        assertEquals(BasicPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("BlueOcean", play.getStringExtra("id"));

        PackageInfo youtube = new PackageInfo();
        youtube.packageName = "com.google.android.youtube";
        // With a package named com.google.android.youtube installed, the player initialises and
        // cues the id from the "id" extra.
        shadowOf(details.getPackageManager()).installPackage(youtube);
        BasicPlayerActivity player = start(BasicPlayerActivity.class, play);
        YouTubePlayerView view = player.findViewById(R.id.youtube_player_view);
        assertEquals("BlueOcean", view.player.cuedVideoId);
    }

    @Test
    public void playerWithoutTheYouTubeServiceShowsTheToast() {
        BasicPlayerActivity player = start(BasicPlayerActivity.class, new Intent().putExtra("id", "BlueOcean"));
        // Without that package, the view's player stays null and the failure toast is shown.
        assertNull(((YouTubePlayerView) player.findViewById(R.id.youtube_player_view)).player);
        assertEquals("Failed to initialize.", ShadowToast.getTextOfLatestToast());
    }

    private static Movie category(String name, ModelMovie... items) {
        // Builds a category through JSON that lists the same items under both "movie" and
        // "short_films".
        return new Gson().fromJson("{\"name\":\"" + name + "\",\"movie\":" + new Gson().toJson(items)
                + ",\"short_films\":" + new Gson().toJson(items) + "}", Movie.class);
    }

    private static int searchFor(Intent intent, String text) {
        // Types the text into the search box, then lays out the grid and counts the cards left.
        SearchMovieActivity search = start(SearchMovieActivity.class, intent);
        ((EditText) search.findViewById(R.id.edtsearch)).setText(text);
        RecyclerView grid = grid(search);
        return grid.getChildCount();
    }

    @Test
    public void searchNarrowsTheGridByNameForMoviesAndShortFilms() {
        Constant.getInstance().modelMovies = new ArrayList<>(Arrays.asList(red, blue));
        MovieListActivity list = start(MovieListActivity.class, new Intent().putExtra("title", "Action"));
        list.findViewById(R.id.imgsearch).performClick();
        Intent fromList = shadowOf(list).getNextStartedActivity();
        // Search uses recentMovies for movies and trendingMovies for type 3.
        Constant.getInstance().recentMovies.add(category("Action", red, blue, movie("Red Dawn")));
        Constant.getInstance().trendingMovies.add(category("Shorts", movie("Blue Moon")));

        // Case is ignored: "red" matches Red Planet and Red Dawn. "BLUE" with type 3 matches only
        // Blue Moon, although Blue Ocean is in the recent list.
        assertEquals(2, searchFor(fromList, "red"));
        assertEquals(1, searchFor(new Intent().putExtra("type", 3), "BLUE"));
    }

    @Test
    public void bundledArchiveUnpacksToTheMovieDbThatLoadsTheRecentList() throws Exception {
        MovieListActivity activity = start(MovieListActivity.class, new Intent());
        // The dashboard's unzipAssets call: the asset copied into files/, unpacked with zip4j.
        File zip = new File(activity.getFilesDir(), "appdata.zip");
        try (InputStream in = activity.getAssets().open("appdata.zip")) {
            // Files.copy without options throws if appdata.zip already exists, so this relies on a
            // files directory that starts empty.
            Files.copy(in, zip.toPath());
        }
        new ZipFile(zip).extractAll(new File(activity.getFilesDir(), "appdata").getAbsolutePath());

        // The loader reads files/appdata and fills Constant.recentMovies. "Action" comes first,
        // and its first movie has video "actionred".
        MovieDbLoader.getInstance().loadMovies(activity);
        ArrayList<Movie> recent = Constant.getInstance().recentMovies;
        assertEquals(12, recent.size());
        assertEquals("Action", recent.get(0).getName());
        assertEquals("actionred", recent.get(0).getMovie().get(0).getVideo());
    }
}
