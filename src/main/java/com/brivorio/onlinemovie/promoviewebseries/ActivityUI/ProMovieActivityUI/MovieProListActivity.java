/*
 * Lists movies in a vertical list. If the instance list is empty, it shows the loading view and
 * fetches from the native MoviePro address through a MovieListHandler that holds this activity;
 * otherwise it binds a MovieHomeAdapter over the list at once.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI.ProMovieActivityUI;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.MovieHomeAdapter;
import app.promo.movies.MovieListHandler;
import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.loopj.android.http.AsyncHttpClient;
import com.brivorio.onlinemovie.promoviewebseries.AdsModule.ActivityAppBase;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Movie;

import java.util.ArrayList;

public class MovieProListActivity extends ActivityAppBase {
    public RecyclerView movieList;
    public ArrayList<Movie> movies = new ArrayList<>();
    public RelativeLayout loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_movie_list_pro);
        showBanner(MovieProListActivity.this, findViewById(IdResources.banner));

        movieList = findViewById(IdResources.rvTrailer);
        loadingView = findViewById(IdResources.rlloadview);

        findViewById(IdResources.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        movieList.setLayoutManager(new LinearLayoutManager(this));

        // The list field starts empty on every new instance, so unless something fills it before
        // this point, the request branch runs.
        if (movies.size() <= 0) {


            // Show loading view
            loadingView.setVisibility(View.VISIBLE);

            // Create AsyncHttpClient instance


            // Create an instance of the custom ResponseHandler class
            AsyncHttpClient client = new AsyncHttpClient();
            // 50000 ms, so the request gives up after 50 seconds without a response.
            client.setResponseTimeout(50000);
            // The handler keeps this activity. No adapter is set in this branch, so the list stays
            // empty on screen until the response is processed.
            MovieListHandler responseHandler = new MovieListHandler(MovieProListActivity.this);
            client.get(MoviePro(), responseHandler);


        } else {
            MovieHomeAdapter trailerListAdapter = new MovieHomeAdapter(MovieProListActivity.this, movies);
            movieList.setAdapter(trailerListAdapter);

        }
    }
    static {
        // Loaded once at class initialization, so the native methods below can resolve.
        System.loadLibrary("native-lib");
    }
    public native String MoviePro();
    public native String ImageUrl();
}
