/*
 * Runs a live search over the web series inside every movie in Constant.getInstance().savedMovies
 * and shows the hits in a three-column grid. Each text change rebuilds webseriesResults in place
 * and refreshes searchAdapter, which is bound to that same list. Tapping a result stores its
 * episodes in the Constant singleton, shows an ad, and opens MovieListActivity with the title only
 * after the ad is dismissed. onCreate must build searchAdapter before any text change, because
 * doSearch calls it.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.WebSeriesAdapter;
import ads.callbacks.AdDisplayManager;
import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.ActivityAppBase;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ModelMovie;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Movie;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Webseries;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class ActivityWebSearch extends ActivityAppBase {
    public Activity activity;
    public RecyclerView recyclerView;
    /**
     * Bound to this instance's webseriesResults list.
     */
    public WebSeriesAdapter searchAdapter;
    /**
     * Only cleared and refilled, never reassigned, because searchAdapter keeps a reference to this
     * exact list.
     */
    public List<Webseries> webseriesResults = new ArrayList<>();
    public WebSeriesAdapter.OnEpisodeSelectedListener itemClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.search_movie_activity);
        LinearLayout adContainer = findViewById(IdResources.banner);
        showBanner(this, adContainer);

        activity = this;
        recyclerView = findViewById(IdResources.RvVideoList);

        // Listen to the clicks listener
        itemClickListener = new WebSeriesAdapter.OnEpisodeSelectedListener() {
            @Override
            public void onEpisodeSelected(List<ModelMovie> episodes, String title) {
                // The episode list travels through the shared singleton rather than the intent;
                // only the title goes as an extra.
                Constant.getInstance().modelMovies = episodes;
                // Show an ad, then open MovieListActivity
                AdDisplayManager.getInstance().showAd(ActivityWebSearch.this, new AdDisplayManager.DisplayCallback() {
                    @Override
                    public void onDismissed() {
                        Intent intent = new Intent(ActivityWebSearch.this, MovieListActivity.class)
                                .putExtra("title", title);
                        startActivity(intent);
                    }
                });

            }
        };

        // Set the number of columns for gridview
        GridLayoutManager mGridLayout = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(mGridLayout);
        searchAdapter = new WebSeriesAdapter(this, itemClickListener, webseriesResults);
        recyclerView.setAdapter(searchAdapter);

        // Live search option
        EditText edtSearch = findViewById(IdResources.edtsearch);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ActivityWebSearch.this.doSearch(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    void doSearch(String query) {
        // Each query starts from an empty list. A series listed under two movies is added twice.
        webseriesResults.clear();
        for (Movie movie : Constant.getInstance().savedMovies) {
            for (Webseries web : movie.getWebseries()) {
                // The second test lowercases both sides, so matching ignores case: "Dark" matches
                // "The Dark Web" there even though the first test fails. An empty query matches
                // every name.
                if (web.getName().toLowerCase().contains(query) || web.getName().toLowerCase().contains(query.toLowerCase())) {
                    webseriesResults.add(web);
                }
            }
        }
        // A full refresh, since the whole list may have changed.
        searchAdapter.notifyDataSetChanged();
    }
}
