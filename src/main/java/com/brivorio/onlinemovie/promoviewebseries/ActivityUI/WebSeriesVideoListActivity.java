/*
 * Shows the episode list handed over by the series screen as a two-column grid, headed by the
 * "title" intent extra. The list comes from Constant.modelMovies, so that field must be set before
 * this activity starts. The back icon closes the screen, the search icon is hidden, and a banner
 * is shown.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.VideoListAdapter;
import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.ActivityAppBase;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ModelMovie;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class WebSeriesVideoListActivity extends ActivityAppBase {

    public VideoListAdapter.VideoListListener itemListener;
    public RecyclerView recyclerView;
    public VideoListAdapter adapter;
    public List<ModelMovie> videoList = new ArrayList<>();
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.movie_list_activity);
        activity = this;
        // The list is copied once into this activity's own list, so later reassignment of
        // Constant.modelMovies does not change this grid. A null value makes addAll throw.
        videoList.addAll(Constant.getInstance().modelMovies);
        recyclerView = this.findViewById(IdResources.RvVideoList);
        ((TextView) findViewById(IdResources.title)).setText(getIntent().getStringExtra("title"));
        // VideoItemClickHandler is an inner class, so each handler is tied to this activity
        // instance.
        itemListener = new VideoItemClickHandler();

        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mGridLayoutManager);
        adapter = new VideoListAdapter(this, itemListener, videoList);
        recyclerView.setAdapter(adapter);

        findViewById(IdResources.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The reused movie_list_activity layout has a search icon, which this screen hides.
        findViewById(IdResources.imgsearch).setVisibility(View.GONE);

        showBanner(this, findViewById(IdResources.banner));
    }

    /**
     * The grid's listener; SeriesClickListener reaches this screen and its episodes through it.
     */
    public class VideoItemClickHandler implements VideoListAdapter.VideoListListener {
        /**
         * Holds the enclosing activity, fixed when the handler is constructed in onCreate.
         */
        public final WebSeriesVideoListActivity activity = WebSeriesVideoListActivity.this;
    }

}
