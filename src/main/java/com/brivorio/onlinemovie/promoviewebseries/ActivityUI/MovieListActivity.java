/*
 * Shows the movie list that the dashboard stored in Constant's modelMovies as a two-column grid
 * under a banner ad, titled with the "title" extra. Selecting a card shows an ad, and after it is
 * dismissed VideoDetailsActivity opens with that movie's fields plus the rate and views the
 * adapter passed in. The search button opens SearchMovieActivity, and back returns to the previous
 * screen.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.MovieCardAdapter;
import ads.callbacks.AdDisplayManager;
import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.ActivityAppBase;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ModelMovie;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class MovieListActivity extends ActivityAppBase {

    public MovieCardAdapter.MovieSelectListener itemClickListener;
    public MovieCardAdapter adapter;
    public List<ModelMovie> movies = new ArrayList<>();
    public Activity activity;
    public RecyclerView videoList;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.movie_list_activity);
        LinearLayout bannerAdView = findViewById(IdResources.banner);
        showBanner(this, bannerAdView);

        activity=this;

        // Takes the shared list reference, not a copy. The adapter and the click handler read this
        // same list, so adapter positions line up with movies indices.
        movies = Constant.getInstance().modelMovies;

        videoList = findViewById(IdResources.RvVideoList);
        ((TextView) findViewById(IdResources.title)).setText(getIntent().getStringExtra("title"));

        // open video details activity
        itemClickListener = new MovieCardAdapter.MovieSelectListener() {
            @Override
            public void onMovieSelected(final int position,final String rate,final String views) {

                AdDisplayManager.getInstance().showAd(activity, new AdDisplayManager.DisplayCallback() {
                    @Override
                    public void onDismissed() {
                        startActivity(new Intent(MovieListActivity.this, VideoDetailsActivity.class)
                                .putExtra("title", movies.get(position).getName())
                                .putExtra("description", movies.get(position).getDescription())
                                .putExtra("videoid", movies.get(position).getVideo())
                                .putExtra("imghori", movies.get(position).getImage())
                                .putExtra("rate",rate)
                                .putExtra("view",views)
                                .putExtra("img", movies.get(position).getlandscape_image()));
                    }
                });
            }
        };

        // Two cards per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        videoList.setLayoutManager(mLayoutManager);
        adapter = new MovieCardAdapter(this, itemClickListener, movies);
        videoList.setAdapter(adapter);

        // back button returns to the previous screen
        findViewById(IdResources.imgback).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(IdResources.imgsearch).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the search screen with the integer extra "type" set to 1.
                startActivity(new Intent(MovieListActivity.this,SearchMovieActivity.class).putExtra("type",1));
            }
        });

    }

}
