/*
 * Shows one movie's details from the ModelMovie passed as the "details" extra, hiding each section
 * whose data is missing. Favorites are kept as a Gson JSON array of ModelMovie under "arrayvalues"
 * in the private "FavArray" preferences. The favorite button toggles the current movie in that
 * list, matching entries by their video value, and rewrites the whole array. Watch shows an ad
 * and, after it is dismissed, opens BasicPlayerActivity with the video value as "id". The class
 * extends YouTubeBaseActivity and makes no showBanner call; a native ad fills the Llnative
 * container instead.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI.ProMovieActivityUI;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeBaseActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.list.CastAdapter;
import app.list.GenreAdapter;
import app.resourceids.DrawableResources;
import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import ads.callbacks.AdDisplayManager;
import ads.callbacks.AdSessionManager;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.BasicPlayerActivity;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ModelMovie;

import java.util.ArrayList;

public class ProVideoDetailsActivity extends YouTubeBaseActivity {
    public Activity activity;
    public ModelMovie movie;
    public RecyclerView genresList, castList;


    public ArrayList<ModelMovie> favorites;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.pro_video_details_activity);

        activity = this;
        ImageView banner = findViewById(IdResources.ivBanner), imgFavarate = findViewById(IdResources.ivFav), thumb = findViewById(IdResources.thumb);
        TextView name = findViewById(IdResources.tvMovieName), rate = findViewById(IdResources.tvRate), time = findViewById(IdResources.tvMovieTime), lang = findViewById(IdResources.tvLang), description = findViewById(IdResources.tvDescription), favarateText = findViewById(IdResources.tvFvText);
        LinearLayout watch = findViewById(IdResources.btnWatch), llCast = findViewById(IdResources.llCast), llDescription = findViewById(IdResources.llDescription), llTimer = findViewById(IdResources.llTimer), llAddFav = findViewById(IdResources.llAddFav);
        genresList = findViewById(IdResources.rvGenres);
        castList = findViewById(IdResources.rvCast);


        LinearLayout adContainer = findViewById(IdResources.Llnative);
        AdSessionManager.getInstance().showNativeAd(activity, adContainer);


        genresList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        castList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        // A missing extra gives null, and the Glide calls below then throw a NullPointerException;
        // a value of another type fails at this cast.
        movie = (ModelMovie) getIntent().getSerializableExtra("details");


        Glide.with(activity).load(movie.getlandscape_image()).into(banner);
        Glide.with(activity).load(movie.getImage()).into(thumb);
        name.setText(movie.getName());

        // Rating, length and language share the llTimer row, so length and language are shown only
        // when the rating is non-empty; otherwise the whole row is hidden.
        if (movie.getImdb() != null && !movie.getImdb().equals("")) {
            rate.setText(movie.getImdb());
            time.setText(movie.getMovie_length());
            lang.setText(movie.getLanguage());
        } else {
            llTimer.setVisibility(View.GONE);
        }

        if (movie.getDescription() != null && !movie.getDescription().equals("")) {
            description.setText(movie.getDescription());
        } else {
            llDescription.setVisibility(View.GONE);
        }

        if (movie.getArrayCast() != null && movie.getArrayCast().size() > 0) {
            castList.setAdapter(new CastAdapter(activity, movie.getArrayCast()));
        } else {
            llCast.setVisibility(View.GONE);
        }

        SharedPreferences sharedPreferences = getSharedPreferences("FavArray", MODE_PRIVATE);
        String list = sharedPreferences.getString("arrayvalues", "");
        // When no usable list is stored, the parse below gives null, and the null check replaces
        // it with an empty list so the loops can run.
        Gson mapper = new Gson();
        //creating type ref variable

        favorites = mapper.fromJson(list, new TypeToken<ArrayList<ModelMovie>>() {
        }.getType());
        if (favorites == null) {
            favorites = new ArrayList<>();
        }

        // There is no break here: the loop only switches the button to its selected state if any
        // stored entry has the same video value as this movie.
        for (int k = 0; k < favorites.size(); k++) {
            if (favorites.get(k).getVideo().equals(movie.getVideo())) {
                imgFavarate.setImageResource(DrawableResources.ic_fav_select);
                favarateText.setText("Remove");
            }
        }

        llAddFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This toggles the favorite. The first entry with this movie's video value is
                // removed and the loop stops; if none matched, the movie is appended. For example,
                // stored [A, B] with this movie equal to B by video becomes [A], and the label
                // returns to "Add to favorites".
                boolean alredy = false;
                for (int j = 0; j < favorites.size(); j++) {
                    if (favorites.get(j).getVideo().equals(movie.getVideo())) {
                        imgFavarate.setImageResource(DrawableResources.ic_add_lib);
                        favarateText.setText("Add to favorites");
                        favorites.remove(j);
                        alredy = true;
                        break;
                    }
                }
                if (!alredy) {
                    favorites.add(movie);
                    imgFavarate.setImageResource(DrawableResources.ic_fav_select);
                    favarateText.setText("Remove");
                }
                // The whole list is serialized again on every tap, and commit writes it
                // synchronously before the click handler returns.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("arrayvalues", new Gson().toJson(favorites));
                editor.commit();
            }
        });

        if (movie.getArrayGenres() != null && movie.getArrayGenres().size() > 0) {
            genresList.setAdapter(new GenreAdapter(activity, movie.getArrayGenres()));
        } else {
            // Unlike the other sections, here the list itself is hidden rather than a wrapper
            // layout.
            genresList.setVisibility(View.GONE);
        }

        findViewById(IdResources.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player starts only in onDismissed, so playback waits for the ad to close.
                AdDisplayManager.getInstance().showAd(activity, new AdDisplayManager.DisplayCallback() {
                    @Override
                    public void onDismissed() {
                        startActivity(new Intent(activity, BasicPlayerActivity.class).putExtra("id", movie.getVideo()));

                    }
                });
            }
        });
    }
}
