/*
 * Shows web series grouped by category: a horizontal strip over HomeActivity.webSeriesCategories
 * and a two-column grid bound to the static selectedWebSeries list through the static
 * webSeriesAdapter. selectCategory copies one category's series into that list and notifies the
 * adapter, so switching category needs no new adapter. A looping slider above shows the movies of
 * the second entry in Constant's featuredMovies. Each setup step catches and prints its own
 * exceptions, so missing data leaves parts of the screen empty rather than closing it.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI.ProMovieActivityUI;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.SliderAdapter;
import app.list.WebProCategoryAdapter;
import app.list.WebSeriesAdapter;
import app.promo.movies.SeriesListHandler;
import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.ActivityWebSearch;
import com.brivorio.onlinemovie.promoviewebseries.AdsModule.ActivityAppBase;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Webseries;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class WebProSeriesActivity extends ActivityAppBase {
    public RecyclerView allWebSeriesList;

    /**
     * The grid adapter holds this list object, so it is only ever cleared and refilled, never
     * replaced.
     */
    public static List<Webseries> selectedWebSeries = new ArrayList<>();
    public static WebSeriesAdapter webSeriesAdapter;

    public WebSeriesAdapter.OnEpisodeSelectedListener webSeriesCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.webseries_activity);

        showBanner(WebProSeriesActivity.this, findViewById(IdResources.banner));


        findViewById(IdResources.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(IdResources.imgsearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WebProSeriesActivity.this, ActivityWebSearch.class));
            }
        });

        loadCategories();
        try {
            LoopingViewPager mLoopingViewPager = findViewById(IdResources.viewpagerSlider);
            mLoopingViewPager.setClipToPadding(false);
            // Padding of 50 pixels on each side, with clipToPadding off, lets the neighbouring
            // slides show at the edges.
            mLoopingViewPager.setPadding(50, 0, 50, 0);

            // This needs at least two featured entries; with fewer, get(1) throws and the catch
            // leaves the slider without an adapter.
            mLoopingViewPager.setAdapter(new SliderAdapter(WebProSeriesActivity.this, Constant.getInstance().featuredMovies.get(1).getMovie(), true));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static field would otherwise keep this closed screen and its views.
        webSeriesAdapter = null;
    }

    public void loadCategories() {
        try {
            RecyclerView  webCategoryList = findViewById(IdResources.rvcategory);
            webCategoryList.setLayoutManager(new LinearLayoutManager(WebProSeriesActivity.this, LinearLayoutManager.HORIZONTAL, false));

            // Marks the first category as checked, to match selectCategory(0) below. An empty
            // category list throws here, and nothing after it in the try is set up.
            HomeActivity.webSeriesCategories.get(0).setIscheck(true);
            webCategoryList.setAdapter(new WebProCategoryAdapter(WebProSeriesActivity.this, HomeActivity.webSeriesCategories));

            allWebSeriesList = findViewById(IdResources.rvAllWebSeriesList);

            GridLayoutManager layoutManager = new GridLayoutManager(WebProSeriesActivity.this, 2);
            allWebSeriesList.setLayoutManager(layoutManager);

            webSeriesCallback = new SeriesListHandler(WebProSeriesActivity.this);
            webSeriesAdapter = new WebSeriesAdapter(WebProSeriesActivity.this, webSeriesCallback, selectedWebSeries);

            allWebSeriesList.setAdapter(webSeriesAdapter);
            selectCategory(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is outside the try, so the progress view is hidden even when setup failed.
        findViewById(IdResources.progress).setVisibility(View.GONE);
    }

    /**
     * Static, so it can be called without a reference to this screen. If the adapter is null, as
     * after onDestroy, the list is still refilled and the resulting NullPointerException is
     * caught. An id outside the category list throws after the clear, leaving the grid list empty
     * and unnotified.
     */
    public static void selectCategory(int id) {
        try {
            selectedWebSeries.clear();
            selectedWebSeries.addAll(HomeActivity.webSeriesCategories.get(id).getWebseries());
            webSeriesAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
