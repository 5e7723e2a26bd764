/*
 * Shows the favorite movies saved as JSON under "arrayvalues" in the "FavArray" preferences, in a
 * two-column grid. onCreate sets up the layout manager, click listener and header buttons.
 * onResume reloads the JSON every time the screen returns and binds a fresh adapter, so it must
 * run after onCreate has created itemClickListener. Tapping a card shows an ad, and on dismissal
 * opens VideoDetailsActivity with that movie's fields plus the rate and view strings supplied by
 * the adapter.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.ActivityAppBase;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ModelMovie;

import java.util.ArrayList;
import java.util.List;

public class AllFavListActivity extends ActivityAppBase {

    public Activity activity;
    public RecyclerView recyclerView;
    /**
     * Replaced on every onResume; the click callback reads this field when the ad closes, so it
     * uses the list loaded most recently.
     */
    public List<ModelMovie> favoriteMovies = new ArrayList<>();
    public MovieCardAdapter movieAdapter;
    /**
     * Created once in onCreate and passed to each adapter that onResume builds.
     */
    public MovieCardAdapter.MovieSelectListener itemClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.movie_list_activity);
        LinearLayout adContainer = findViewById(IdResources.banner);
        showBanner(this, adContainer);

        activity = this;
        recyclerView = findViewById(IdResources.RvVideoList);
        TextView title = findViewById(IdResources.title);
        title.setText("Favorites");
        // Set the number of columns for gridview
        GridLayoutManager recyclerVideoLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(recyclerVideoLayoutManager);

        // Listen to the clicks listener
        itemClickListener = new MovieCardAdapter.MovieSelectListener() {
            @Override
            public void onMovieSelected(final int position, final String rate, final String view) {
                // Ads Show VideoDetailsActivity
                AdDisplayManager.getInstance().showAd(AllFavListActivity.this, new AdDisplayManager.DisplayCallback() {
                    @Override
                    public void onDismissed() {
                        // position indexes favoriteMovies at the moment the ad is dismissed, not
                        // when the card was tapped.
                        Intent intent = new Intent(AllFavListActivity.this, VideoDetailsActivity.class)
                                .putExtra("title", favoriteMovies.get(position).getName())
                                .putExtra("description", favoriteMovies.get(position).getDescription())
                                .putExtra("videoid", favoriteMovies.get(position).getVideo())
                                .putExtra("imghori", favoriteMovies.get(position).getImage())
                                .putExtra("rate", rate)
                                .putExtra("view", view)
                                .putExtra("img", favoriteMovies.get(position).getlandscape_image());
                        startActivity(intent);
                    }
                });
            }
        };

        // Back button listener
        View back = findViewById(IdResources.imgback);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Search button listener
        View search = findViewById(IdResources.imgsearch);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search screen receives type 1 as an int extra.
                Intent in = new Intent(AllFavListActivity.this, SearchMovieActivity.class)
                        .putExtra("type", 1);
                startActivity(in);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Add data to the gridview Fav. movie list
        SharedPreferences pref = getSharedPreferences("FavArray", MODE_PRIVATE);
        // With nothing saved the default is "", and Gson returns null for empty input, which the
        // check below turns into an empty list.
        String json = pref.getString("arrayvalues", "");
        Gson gson = new Gson();
        // The anonymous subclass of TypeToken carries ArrayList<ModelMovie> as its type argument.
        favoriteMovies = gson.fromJson(json, new TypeToken<ArrayList<ModelMovie>>() {
        }.getType());
        if (favoriteMovies == null) {
            favoriteMovies = new ArrayList<>();
        }

        // A new adapter on each resume picks up favorites added or removed while this screen was
        // hidden.
        movieAdapter = new MovieCardAdapter(this, itemClickListener, favoriteMovies);
        recyclerView.setAdapter(movieAdapter);
    }
}
