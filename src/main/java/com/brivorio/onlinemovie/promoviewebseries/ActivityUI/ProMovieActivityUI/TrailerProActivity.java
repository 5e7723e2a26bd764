/*
 * Shows HomeActivity.trailers as a vertical list through HomeMovieRowAdapter, the same layout as
 * the short-film screen, after inserting blank items into the shared static list itself.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI.ProMovieActivityUI;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.HomeMovieRowAdapter;
import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.ActivityAppBase;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Movie;

public class TrailerProActivity extends ActivityAppBase {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_trailer_pro);
        showBanner(TrailerProActivity.this, findViewById(IdResources.banner));

        RecyclerView trailerList = findViewById(IdResources.rvTrailer);

        findViewById(IdResources.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        trailerList.setLayoutManager(new LinearLayoutManager(this));
        // An empty item is placed at every third position, once: a later visit finds it there
        for (int i = 1; i < HomeActivity.trailers.size(); i++) {
            // Because HomeActivity.trailers is static, the inserts stay after this screen closes.
            // With five named items a..e, i=3 inserts a blank before d, giving a size of 6, and
            // the loop ends at i=6; a list of three or fewer items gets no blank.
            if (i % 3 == 0 && HomeActivity.trailers.get(i).getName() != null) {
                Movie item = new Movie();
                HomeActivity.trailers.add(i, item);
            }
        }
        HomeMovieRowAdapter trailerListAdapter = new HomeMovieRowAdapter(TrailerProActivity.this, HomeActivity.trailers);
        trailerList.setAdapter(trailerListAdapter);
    }
}
