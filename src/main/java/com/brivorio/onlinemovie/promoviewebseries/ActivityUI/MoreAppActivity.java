/*
 * Lists the entries in MovieDashboardActivity.moreApps as a single-column grid inside a
 * NestedScrollView, with a banner ad and a back button. Half a second after creation the scroll
 * view is reset to its top.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gamelist.adapter.MoreAppAdapter;
import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.ActivityAppBase;

public class MoreAppActivity extends ActivityAppBase {
    public RecyclerView rvMoreapp;
    public MoreAppAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.more_app_activity);
        LinearLayout adContainer = findViewById(IdResources.banner);
        showBanner(this, adContainer);

        rvMoreapp = findViewById(IdResources.rvMoreapp);
        // A span count of 1 makes the grid a plain vertical list.
        rvMoreapp.setLayoutManager(new GridLayoutManager(this, 1));

        // Show list in recycler view
        adapter = new MoreAppAdapter(this, MovieDashboardActivity.moreApps);
        // The adapter gets the static list owned by MovieDashboardActivity, so what it shows
        // depends on what that screen stored.
        rvMoreapp.setAdapter(adapter);

        // Scroll back to the top
        final NestedScrollView nestedscroll = findViewById(IdResources.nestedscroll);
        // Created on the main thread, so the runnable runs there and may touch views.
        Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                nestedscroll.scrollTo(0, 0);
            }
        };
        // The 500 ms delay lets the list lay out first; scrolling earlier could be undone when the
        // content grows.
        handler.postDelayed(runnable, 500);

        // Back button listener
        View back = findViewById(IdResources.imgback);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
