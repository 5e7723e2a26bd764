/*
 * Loads the web series catalogue into the shared Constant.getInstance().savedMovies list and shows
 * it as a horizontal row of categories above a two-column grid of the series in one category. The
 * JSON catalogue is parsed only when that cache is empty; otherwise the cached entries are reused.
 * The static adapter and static webSeriesList let the static loadCategory refill the grid, so
 * setupRecyclers must run before loadCategory. When an episode is picked, its list is stored in
 * Constant.modelMovies, an ad is shown, and WebSeriesVideoListActivity opens once the ad is
 * dismissed.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import app.list.WebSeriesAdapter;
import app.list.WebSeriesCategoryAdapter;
import ads.callbacks.AdDisplayManager;
import ads.callbacks.MovieDbLoader;
import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.ActivityAppBase;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ModelMovie;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Movie;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Webseries;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebSeriesActivity extends ActivityAppBase {

    public WebSeriesAdapter.OnEpisodeSelectedListener itemListener;
    public RecyclerView recyclerView;
    /**
     * Static so that loadCategory can reach it without an instance. It stays null until
     * setupRecyclers runs.
     */
    public static WebSeriesAdapter adapter;
    /**
     * The adapter keeps this exact list, so loadCategory refills it in place rather than assigning
     * a new one.
     */
    public static List<Webseries> webSeriesList = new ArrayList<>();

    // Shows the web series of the category at the given position
    public static void loadCategory(int pos) {
        // Any failure is caught and printed, such as a pos past the end of savedMovies or a null
        // adapter.
        try {
            webSeriesList.clear();
            webSeriesList.addAll(Constant.getInstance().savedMovies.get(pos).getWebseries());
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.webseries_activity);


        showBanner(this, findViewById(IdResources.banner));

        findViewById(IdResources.viewpagerSlider).setVisibility(View.GONE);

        findViewById(IdResources.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(IdResources.imgsearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WebSeriesActivity.this, ActivityWebSearch.class));
            }
        });

        // A non-empty cache from an earlier visit skips the JSON parsing entirely.
        if (Constant.getInstance().savedMovies.size() > 0) {
            setupRecyclers();
            findViewById(IdResources.progress).setVisibility(View.GONE);
        } else {
            try {
                // The progress view is hidden before parsing starts, so it disappears even if
                // parsing throws.
                findViewById(IdResources.progress).setVisibility(View.GONE);
                Constant.getInstance().savedMovies.clear();
                String data = MovieDbLoader.getInstance().readMovieDb(WebSeriesActivity.this);
                // Only the "webseries" array of the loaded JSON is read. Each element is turned
                // back into text and mapped onto a Movie by Gson.
                JSONArray webseries = new JSONObject(data).getJSONArray("webseries");
                for (int i = 0; i < webseries.length(); i++) {
                    JSONObject jsonObject = webseries.getJSONObject(i);
                    Movie movie = new Gson().fromJson(jsonObject.toString(), Movie.class);
                    Constant.getInstance().savedMovies.add(movie);
                }

                // This call is reached only if every element parsed. On an exception, the entries
                // added so far remain in savedMovies, and the next visit takes the cached branch.
                setupRecyclers();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void setupRecyclers() {
        try {
            RecyclerView rvcategory = findViewById(IdResources.rvcategory);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            rvcategory.setLayoutManager(linearLayoutManager);
            // The category row is given the same shared list that loadCategory indexes by
            // position.
            rvcategory.setAdapter(new WebSeriesCategoryAdapter(this, Constant.getInstance().savedMovies));

            recyclerView = findViewById(IdResources.rvAllWebSeriesList);

            GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(mGridLayoutManager);
            itemListener = new WebSeriesAdapter.OnEpisodeSelectedListener() {
                @Override
                public void onEpisodeSelected(final List<ModelMovie> theList, final String title) {

                    // The list must be stored before the new screen starts, because
                    // WebSeriesVideoListActivity copies Constant.modelMovies in its onCreate.
                    Constant.getInstance().modelMovies = theList;
                    AdDisplayManager.getInstance().showAd(WebSeriesActivity.this, new AdDisplayManager.DisplayCallback() {
                        @Override
                        public void onDismissed() {
                            // The title travels as the "title" extra, which the next screen shows
                            // as its heading.
                            startActivity(new Intent(WebSeriesActivity.this, WebSeriesVideoListActivity.class).putExtra("title", title));
                        }
                    });
                }
            };
            adapter = new WebSeriesAdapter(this, itemListener, webSeriesList);
            recyclerView.setAdapter(adapter);
            // The first category is shown by default. With an empty savedMovies, get(0) throws
            // inside loadCategory and the exception is caught there.
            loadCategory(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
