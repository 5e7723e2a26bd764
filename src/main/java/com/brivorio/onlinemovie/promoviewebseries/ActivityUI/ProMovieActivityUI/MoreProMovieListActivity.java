/*
 * Shows a two-column grid of movies taken from the shared Constant singleton, titled by the
 * "title" intent extra. Tapping a card shows an ad through AdDisplayManager and, once the ad is
 * dismissed, opens ProVideoDetailsActivity with the chosen ModelMovie as the "details" extra. The
 * search icon opens SearchMovieActivity with "type" set to 1.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI.ProMovieActivityUI;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.MovieCardAdapter;
import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import ads.callbacks.AdDisplayManager;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.SearchMovieActivity;
import com.brivorio.onlinemovie.promoviewebseries.AdsModule.ActivityAppBase;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ModelMovie;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class MoreProMovieListActivity extends ActivityAppBase {
    public Activity activity;

    public MovieCardAdapter movieAdapter;

    public List<ModelMovie> movies = new ArrayList<>();
    public MovieCardAdapter.MovieSelectListener itemClickListener;
    public RecyclerView movieRecycler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.movie_list_activity);
        showBanner(MoreProMovieListActivity.this, findViewById(IdResources.banner));


        activity = this;
        // This assigns the singleton's list reference, so the grid shows and indexes that shared
        // list, and the empty list from the field initializer is dropped.
        movies = Constant.getInstance().modelMovies;

        movieRecycler = findViewById(IdResources.RvVideoList);

        TextView title = findViewById(IdResources.title);
        title.setText(getIntent().getStringExtra("title"));

        itemClickListener = new MovieCardAdapter.MovieSelectListener() {
            @Override
            public void onMovieSelected(int position, String rate, String views) {
                AdDisplayManager.getInstance().showAd(MoreProMovieListActivity.this, new AdDisplayManager.DisplayCallback() {
                    @Override
                    public void onDismissed() {
                        // The movie travels as a serializable extra, which ProVideoDetailsActivity
                        // reads back with getSerializableExtra.
                        startActivity(new Intent(MoreProMovieListActivity.this, ProVideoDetailsActivity.class)
                                .putExtra("details", movies.get(position)));
                    }
                });
            }
        };

        // A span count of 2 gives two cards per row.
        GridLayoutManager layoutManager = new GridLayoutManager(MoreProMovieListActivity.this, 2);
        movieRecycler.setLayoutManager(layoutManager);
        movieAdapter = new MovieCardAdapter(MoreProMovieListActivity.this, itemClickListener, movies);
        movieRecycler.setAdapter(movieAdapter);

        findViewById(IdResources.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(IdResources.imgsearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MoreProMovieListActivity.this, SearchMovieActivity.class).putExtra("type",1));
            }
        });
    }


}
