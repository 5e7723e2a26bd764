/*
 * Builds the home screen: onCreate finds the rows, shows the loading view and starts an
 * asynchronous GET to the address returned by the native HomeApi, handing the response to a
 * HomeDataHandler that holds this activity. loadHomeSections binds adapters over the instance list
 * fields, so it must run only after they hold the fetched data; nothing in this class fills them.
 * The three static lists are shared with the trailer, web-series and short-film screens, which
 * read and even modify them. Every navigation tap shows an interstitial through AdSessionManager
 * and starts the next screen only from its onAdDone callback.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI.ProMovieActivityUI;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.GenreStripAdapter;
import app.list.HomeWebSeriesAdapter;
import app.list.MovieHomeAdapter;
import app.list.PromoMovieAdapter;
import app.list.TopBannerAdapter;
import app.promo.movies.HomeDataHandler;
import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import ads.callbacks.AdSessionManager;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.loopj.android.http.AsyncHttpClient;
import com.brivorio.onlinemovie.promoviewebseries.AdsModule.ActivityAppBase;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ModelMovie;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Movie;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.TopBannerModule;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Webseries;

import java.util.ArrayList;
import java.util.Collections;

public class HomeActivity extends ActivityAppBase {
    public RelativeLayout loadingView;

    /**
     * The genres and movie rows get their layout managers in onCreate; the trailer, web-series and
     * short-film rows get theirs only in loadHomeSections.
     */
    public RecyclerView genresList, movieList, trailerList, webSeriesList, shortFilmList;
    public LoopingViewPager topBannerPager;

    /**
     * These instance lists start empty and are read by loadHomeSections when it builds each
     * adapter.
     */
    public ArrayList<TopBannerModule> topBanners = new ArrayList<>();
    public ArrayList<Movie> genreMovies = new ArrayList<>();
    public ArrayList<Movie> movies = new ArrayList<>();

    public ArrayList<ModelMovie> latestMovies = new ArrayList<>();
    public ArrayList<ModelMovie> shuffledTrailers = new ArrayList<>();

    public ArrayList<Webseries> webSeries = new ArrayList<>();
    public ArrayList<ModelMovie> shortFilmModels = new ArrayList<>();


    /**
     * Being static, these lists outlive this activity and reach other screens: TrailerProActivity
     * and ShortFilmsProActivity insert blank items into them, and WebProSeriesActivity reads
     * webSeriesCategories by index.
     */
    public static ArrayList<Movie> trailers = new ArrayList<Movie>();
    public static ArrayList<Movie> webSeriesCategories = new ArrayList<Movie>();
    public static ArrayList<Movie> shortFilms = new ArrayList<Movie>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.promovie_home_activity);

        topBannerPager = findViewById(IdResources.vpTopBanner);

        loadingView = findViewById(IdResources.rlloadview);
        genresList = findViewById(IdResources.rvGenres);
        movieList = findViewById(IdResources.rvMovie);
        trailerList = findViewById(IdResources.rvTrailer);
        webSeriesList = findViewById(IdResources.rvtvShow);
        shortFilmList = findViewById(IdResources.rvShortFilm);

        genresList.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
        movieList.setLayoutManager(new LinearLayoutManager(HomeActivity.this));

        // Show loading view
        loadingView.setVisibility(View.VISIBLE);

        // Create AsyncHttpClient instance


        // Create an instance of the custom ResponseHandler class
        AsyncHttpClient client = new AsyncHttpClient();
        // The timeout is in milliseconds, so 50000 allows 50 seconds before the request fails.
        client.setResponseTimeout(50000);
        HomeDataHandler responseHandler = new HomeDataHandler(HomeActivity.this);
        // The call returns at once and the result arrives later through the handler; onCreate
        // itself never hides the loading view.
        client.get(HomeApi(), responseHandler);

        findViewById(IdResources.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(IdResources.ivLatestTrailer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The next screen opens only from onAdDone, so navigation always waits for the
                // interstitial to finish.
                AdSessionManager.getInstance().showInterstitial(HomeActivity.this, new AdSessionManager.AdCallback() {
                    @Override
                    public void onAdDone() {
                        startActivity(new Intent(HomeActivity.this, TrailerProActivity.class));
                    }


                });


            }
        });
        findViewById(IdResources.ivTrendingTvShow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdSessionManager.getInstance().showInterstitial(HomeActivity.this, new AdSessionManager.AdCallback() {
                    @Override
                    public void onAdDone() {
                        startActivity(new Intent(HomeActivity.this, WebProSeriesActivity.class));
                    }
                });

            }
        });
        findViewById(IdResources.ivMindBlowing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdSessionManager.getInstance().showInterstitial(HomeActivity.this, new AdSessionManager.AdCallback() {
                    @Override
                    public void onAdDone() {
                        startActivity(new Intent(HomeActivity.this, ShortFilmsProActivity.class));
                    }
                });


            }
        });

    }

    /**
     * Each tap first shows an interstitial, and the view id is tested only after onAdDone, so a
     * view matching none of the four tab ids still triggers the ad but opens nothing.
     */
    public void onclick(View v) {
        AdSessionManager.getInstance().showInterstitial(this, new AdSessionManager.AdCallback() {
            @Override
            public void onAdDone() {
                if (v.getId() == IdResources.llTabTrailer) {
                    startActivity(new Intent(HomeActivity.this, TrailerProActivity.class));

                }

                if (v.getId() == IdResources.llTabWeb) {
                    startActivity(new Intent(HomeActivity.this, WebProSeriesActivity.class));

                }

                if (v.getId() == IdResources.llTabShortVideo) {
                    startActivity(new Intent(HomeActivity.this, ShortFilmsProActivity.class));

                }

                if (v.getId() == IdResources.llTabMovie) {

                    startActivity(new Intent(HomeActivity.this, MovieProListActivity.class));

                }
            }
        });


    }

    /**
     * Builds a fresh adapter for each row from the lists' current contents, replacing anything a
     * previous call bound. The trailer, web-series and short-film lists are shuffled in place
     * first, so their order differs on each call and stays changed afterwards. All steps share one
     * try block: an exception in any step is printed, and every later row is left without an
     * adapter.
     */
    public void loadHomeSections() {
        try {

            topBannerPager.setAdapter(new TopBannerAdapter(this, topBanners, true));
            genresList.setAdapter(new GenreStripAdapter(this, genreMovies));
            movieList.setAdapter(new MovieHomeAdapter(this, movies));

            //----------------------------------------
            Collections.shuffle(shuffledTrailers);
            PromoMovieAdapter trailerAdapter = new PromoMovieAdapter(this, shuffledTrailers);
            trailerList.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
            trailerList.setAdapter(trailerAdapter);

            //-----------------------------------------------
            Collections.shuffle(webSeries);
            // An empty anonymous subclass of the inner HomeClickListener; its only content is the
            // inherited activity field.
            HomeWebSeriesAdapter webSeriesAdapter = new HomeWebSeriesAdapter(this, new HomeClickListener() {

            }, webSeries);
            webSeriesList.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
            webSeriesList.setAdapter(webSeriesAdapter);

            //-----------------------------------------------
            Collections.shuffle(shortFilmModels);
            PromoMovieAdapter shortFilmAdapter = new PromoMovieAdapter(this, shortFilmModels);

            shortFilmList.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
            shortFilmList.setAdapter(shortFilmAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The web-series row's host: a series tap reaches this activity through it.
     */
    public class HomeClickListener implements HomeWebSeriesAdapter.HomeClickListener {
        /**
         * Set when the listener is created and pointing at the enclosing HomeActivity, this gives
         * whoever holds the listener a way back to this screen.
         */
        public final HomeActivity activity = HomeActivity.this;
    }

    static {
        // Runs once when the class is initialized, before any native method here can be called; if
        // the library cannot be loaded, class initialization fails with an UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    /**
     * Implemented in the native library; its result is the address that onCreate passes to the GET
     * request.
     */
    public native String HomeApi();

    public native String ImageUrl();

}
