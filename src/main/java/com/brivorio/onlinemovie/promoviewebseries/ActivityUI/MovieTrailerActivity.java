/*
 * Shows either a short-film listing or a trailer listing under a banner, with a title from the
 * "title" extra; the boolean "shortmovie" extra picks the mode. Both modes follow one pattern. If
 * the matching list on the Constant singleton already has entries, they are shown at once.
 * Otherwise the "short_films" or "trailers" array from MovieDbLoader's document is mapped with
 * Gson into Movie objects and appended to that list first. showShortFilms and showTrailers then
 * fill the same two recycler views: a horizontal strip gets the raw list, and a vertical list gets
 * a copy padded with empty Movie entries.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.list.HomeSectionAdapter;
import app.list.ShortFilmAdapter;
import app.list.TrailerCategoryAdapter;
import app.list.TrailerRowAdapter;

import ads.callbacks.MovieDbLoader;

import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.ActivityAppBase;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Movie;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MovieTrailerActivity extends ActivityAppBase
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.webseries_activity);
        LinearLayout bannerContainer = findViewById(IdResources.banner);
        showBanner(this, bannerContainer);

        findViewById(IdResources.imgsearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Type 3 makes SearchMovieActivity scan the short films held in trendingMovies,
                // and type 4 the trailers held in newMovies, matching the branches of its
                // searchList.
                boolean isShortFilm = getIntent().getBooleanExtra("shortmovie", false);
                if (isShortFilm)
                {
                    startActivity(new Intent(MovieTrailerActivity.this, SearchMovieActivity.class).putExtra("type", 3));
                }else {
                    startActivity(new Intent(MovieTrailerActivity.this, SearchMovieActivity.class).putExtra("type", 4));
                }
            }
        });
        ((TextView)findViewById(IdResources.tvtitle)).setText(getIntent().getStringExtra("title"));

        Intent intent = getIntent();
        if (intent.getBooleanExtra("shortmovie", false) == true)
        {
            try
            {
                String jsonString = null;
                // A non-empty shared list is reused as is, so the document is parsed at most once
                // while the singleton keeps its entries; search type 3 also reads this list.
                if (Constant.getInstance().trendingMovies.size() > 0)
                {
                    showShortFilms();

                    findViewById(IdResources.progress).setVisibility(View.GONE);
                }
                else
                {
                    // The progress view is hidden before parsing, so it is gone whether or not the
                    // load below succeeds.
                    findViewById(IdResources.progress).setVisibility(View.GONE);

                    Constant.getInstance().trendingMovies.clear();
                    jsonString = MovieDbLoader.getInstance().readMovieDb(this);
                    JSONObject jobject = new JSONObject(jsonString);
                    // A missing "short_films" key or a malformed entry throws into the catch
                    // below. Entries appended before the failure stay in the shared list, so the
                    // next visit takes the cached branch with them.
                    JSONArray jarry = jobject.getJSONArray("short_films");
                    for (int i = 0; i < jarry.length(); i++)
                    {
                        JSONObject jobtmp = jarry.getJSONObject(i);
                        Gson jsonMapper = new Gson();
                        Movie movie = jsonMapper.fromJson(jobtmp.toString(), Movie.class);
                        Constant.getInstance().trendingMovies.add(movie);
                    }
                    showShortFilms();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {

            try
            {
                String jsonString = null;
                // Same cache-or-parse pattern as the short-film branch, using newMovies and the
                // "trailers" array; newMovies is also what search type 4 reads.
                if (Constant.getInstance().newMovies.size() > 0)
                {
                    showTrailers();

                    findViewById(IdResources.progress).setVisibility(View.GONE);
                }
                else
                {
                    findViewById(IdResources.progress).setVisibility(View.GONE);
                    Constant.getInstance().newMovies.clear();
                    jsonString = MovieDbLoader.getInstance().readMovieDb(this);
                    JSONObject jobject = new JSONObject(jsonString);
                    JSONArray jarry = jobject.getJSONArray("trailers");
                    for (int i = 0; i < jarry.length(); i++)
                    {
                        JSONObject jobtmp = jarry.getJSONObject(i);
                        Gson jsonMapper = new Gson();
                        Movie movie = jsonMapper.fromJson(jobtmp.toString(), Movie.class);
                        Constant.getInstance().newMovies.add(movie);
                    }

                    showTrailers();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }


        findViewById(IdResources.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });

    }

    /**
     * Expects trendingMovies to be filled already. Each call replaces both layout managers and
     * adapters, so calling it again rebuilds both views.
     */
    public void showShortFilms()
    {
        RecyclerView.Adapter adapter = null;
        RecyclerView rvwebseries = findViewById(IdResources.rvcategory);
        RecyclerView rvmovislist = findViewById(IdResources.rvAllWebSeriesList);
        rvwebseries.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvmovislist.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ArrayList<Movie> newMovies = new ArrayList<>();
        // With 7 source items the padded copy has 10 entries: item0, item1, blank, item2, item3,
        // blank, item4, item5, item6, blank. Index 0 never gets a blank; index 1 does, and from
        // index 3 on every third index does.
        for (int i = 0; i < Constant.getInstance().trendingMovies.size(); i++)
        {
            newMovies.add(Constant.getInstance().trendingMovies.get(i));
            // empty placeholder entries are inserted between the items
            if (i == 1 || (i % 3 == 0 && i != 0))
            {
                newMovies.add(new Movie());
            }
        }


        // HomeSectionAdapter gets the padded copy, so its positions count the blanks; the
        // ShortFilmAdapter below gets the unpadded shared list itself.
        adapter = new HomeSectionAdapter(this, newMovies);
        rvmovislist.setAdapter(adapter);

        adapter = new ShortFilmAdapter(this, Constant.getInstance().trendingMovies);

        rvwebseries.setAdapter(adapter);

    }

    /**
     * Mirror of showShortFilms for newMovies, with the trailer adapters on the same two recycler
     * views.
     */
    public void showTrailers()
    {
        RecyclerView.Adapter adapter = null;
        RecyclerView rvwebseries = findViewById(IdResources.rvcategory);
        RecyclerView rvmovislist = findViewById(IdResources.rvAllWebSeriesList);
        rvwebseries.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvmovislist.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ArrayList<Movie> newMovies = new ArrayList<>();
        // Same padding rule as showShortFilms: a blank Movie after index 1 and after each nonzero
        // multiple of 3.
        for (int i = 0; i < Constant.getInstance().newMovies.size(); i++)
        {
            newMovies.add(Constant.getInstance().newMovies.get(i));
            // empty placeholder entries are inserted between the items
            if (i == 1 || (i % 3 == 0 && i != 0))
            {
                newMovies.add(new Movie());
            }
        }


        adapter = new TrailerRowAdapter(this, newMovies);
        rvmovislist.setAdapter(adapter);

        adapter = new TrailerCategoryAdapter(this, Constant.getInstance().newMovies);

        rvwebseries.setAdapter(adapter);

    }



}
