/*
 * Shows the shared Constant.videoInfoList as a two-column staggered grid of short videos, with a
 * banner. onCreate asks for storage permissions and binds the adapter to that shared list, with an
 * ItemClickHandler as its host. It then makes the progress layout visible and starts
 * Constant.loadShortVideos with a ShortVideoListLoadedCallback built on this activity.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.list.ShortVideoListAdapter;

import app.series.ShortVideoListLoadedCallback;

import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.ActivityAppBase;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

public class ShortVideoListActivity extends ActivityAppBase
{
    public RecyclerView recyclerView;
    public ShortVideoListAdapter adapter;
    public ShortVideoListAdapter.VideoListHost listener;
    public Activity activity;
    public LinearLayout progressLayout;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.short_video_list_activity);

        LinearLayout bannerContainer = findViewById(IdResources.banner);
        showBanner(this, bannerContainer);

        activity = ShortVideoListActivity.this;
        progressLayout = findViewById(IdResources.progress);
        recyclerView = findViewById(IdResources.RvVideoList);

        Constant.requestStoragePermissions(activity);

        listener = new ItemClickHandler();
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        // The adapter holds the shared videoInfoList rather than a copy, so it shows whatever that
        // list contains when it is next notified.
        adapter = new ShortVideoListAdapter(this, listener, Constant.videoInfoList);
        recyclerView.setAdapter(adapter);

        // Shown before the load starts, and nothing in this class hides it again. The field is
        // public, and the callback is given this activity, so it can reach the layout.
        progressLayout.setVisibility(View.VISIBLE);
        Constant.loadShortVideos(new ShortVideoListLoadedCallback(this));
        findViewById(IdResources.imgback).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });
    }

    // The cards' host: a tap plays from this screen.
    public class ItemClickHandler implements ShortVideoListAdapter.VideoListHost
    {
        /**
         * Points to the enclosing activity, giving code that holds this host access to its public
         * fields such as adapter and progressLayout.
         */
        public ShortVideoListActivity activity = ShortVideoListActivity.this;
    }
}
