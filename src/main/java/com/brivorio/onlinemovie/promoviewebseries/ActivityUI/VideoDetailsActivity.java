/*
 * Shows the details screen for one video, built from the title, description, rating, view count,
 * image URLs and video id passed in the launching Intent. Playing the video, and opening another
 * title from the horizontal list, each shows an ad through AdDisplayManager first; the next screen
 * starts only in the ad's onDismissed callback. The favorites toggle keeps a Gson-serialised
 * ArrayList of ModelMovie in the "FavArray" preferences under "arrayvalues". Favorites are matched
 * by video id alone. The list reuses the movies already held by the Constant singleton, and
 * picking one relaunches this same activity with that movie's extras.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resourceids.DrawableResources;
import app.resourceids.IdResources;
import app.resourceids.LayoutIds;
import ads.callbacks.AdDisplayManager;
import app.list.MovieCardAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ModelMovie;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VideoDetailsActivity extends YouTubeBaseActivity {
    public RatingBar ratingBar;
    /**
     * Filled once in onCreate from Constant's modelMovies; the adapter and the click listener both
     * index into this list, so a position from the adapter maps straight to an entry here.
     */
    public List<ModelMovie> movieList = new ArrayList<>();
    public MovieCardAdapter.MovieSelectListener itemClickListener;
    public RecyclerView recyclerView;
    public MovieCardAdapter adapter;
    public Activity activity;
    /**
     * Loaded from preferences in onCreate and changed in place by the favorites click handler,
     * which writes the whole list back after each toggle.
     */
    public ArrayList<ModelMovie> favorites;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen's normal bounds, so the
        // banner can draw behind the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(LayoutIds.video_details_activity);
        activity = this;

        ImageView imgbanner = findViewById(IdResources.imgbanner);
        ImageView imgpotraight = findViewById(IdResources.imgpotraight);
        LinearLayout imgplay = findViewById(IdResources.imgplay);
        LinearLayout llAddFav = findViewById(IdResources.llAddFav);
        TextView tvFvText = findViewById(IdResources.tvFvText);
        ImageView ivFav = findViewById(IdResources.ivFav);
        ratingBar = findViewById(IdResources.rbRating);

        TextView tvtitle = findViewById(IdResources.tvtitle);
        TextView tvdes = findViewById(IdResources.tvdes);
        TextView tvRate = findViewById(IdResources.tvRate);
        TextView tvView = findViewById(IdResources.tvView);

        tvtitle.setSelected(true);
        tvtitle.setText(getIntent().getStringExtra("title"));
        tvdes.setText(getIntent().getStringExtra("description"));
        String rate = getIntent().getStringExtra("rate");
        String view = getIntent().getStringExtra("view");
        tvRate.setText(rate);
        // parseFloat throws for a missing extra (null) or non-numeric text; the rating bar then
        // keeps its default. For example, "4.5" sets 4.5 stars.
        try {
            ratingBar.setRating(Float.parseFloat(rate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvView.setText(view);
        // This movie is what gets added to favorites. Note the mapping: the "imghori" extra goes
        // to image and "img" goes to landscape_image, the reverse of how the selection handler
        // below reads them back.
        ModelMovie movie = new ModelMovie();
        movie.setImage(getIntent().getStringExtra("imghori"));
        movie.setlandscape_image(getIntent().getStringExtra("img"));
        movie.setVideo(getIntent().getStringExtra("videoid"));
        movie.setName(getIntent().getStringExtra("title"));
        movie.setDescription(getIntent().getStringExtra("description"));

        // override(5, 5) makes Glide decode the image at 5 by 5 pixels, so the banner shows a tiny
        // decode scaled up by the view.
        Glide
                .with(this)
                .load(getIntent().getStringExtra("img"))
                .apply(new RequestOptions().override(5, 5))
                .into(imgbanner);

        imgplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDisplayManager.getInstance().showAd(VideoDetailsActivity.this, new AdDisplayManager.DisplayCallback() {
                    @Override
                    public void onDismissed() {
                        startActivity(new Intent(VideoDetailsActivity.this, BasicPlayerActivity.class).putExtra("id", getIntent().getStringExtra("videoid")));
                    }
                });
            }
        });
        // A missing "imghori" extra makes equals throw; the catch then falls back to the "img"
        // URL, the same image used when "imghori" is empty.
        try {
            if (getIntent().getStringExtra("imghori").equals("")) {
                Glide
                        .with(this)
                        .load(getIntent().getStringExtra("img"))
                        .into(imgpotraight);
            } else {
                Glide
                        .with(this)
                        .load(getIntent().getStringExtra("imghori"))
                        .into(imgpotraight);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Glide
                    .with(this)
                    .load(getIntent().getStringExtra("img"))
                    .into(imgpotraight);
        }

        final SharedPreferences iPrefs = getSharedPreferences("FavArray", MODE_PRIVATE);
        String json = iPrefs.getString("arrayvalues", "");
        Type listType = new TypeToken<ArrayList<ModelMovie>>() {
        }.getType();
        // Gson returns null for an empty stored string, which is the value on first launch; the
        // null check then starts an empty list.
        favorites = new Gson().fromJson(json, listType);
        if (favorites == null) {
            favorites = new ArrayList<ModelMovie>();
        }

        // Runs once at start-up so the button already reads "Remove" when this video id is among
        // the saved favorites.
        for (int i = 0; i < favorites.size(); i++) {
            if (favorites.get(i).getVideo().equals(movie.getVideo())) {
                ivFav.setImageResource(DrawableResources.ic_fav_select);
                tvFvText.setText("Remove");
            }
        }
        llAddFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button toggles: it removes the first entry with the same video id if one
                // exists, otherwise it appends this movie. The break stops the loop right after
                // the removal.
                boolean iscontain = false;
                for (int i = 0; i < favorites.size(); i++) {
                    if (favorites.get(i).getVideo().equals(movie.getVideo())) {
                        iscontain = true;

                        ivFav.setImageResource(DrawableResources.ic_add_lib);
                        tvFvText.setText("Add to favorites");
                        favorites.remove(i);
                        break;
                    }
                }
                if (!iscontain) {
                    favorites.add(movie);
                    ivFav.setImageResource(DrawableResources.ic_fav_select);
                    tvFvText.setText("Remove");
                }
                // commit writes synchronously, so the stored list matches favorites by the time
                // the handler returns.
                SharedPreferences.Editor prefsEditor = iPrefs.edit();
                Gson gson = new Gson();
                String json = gson.toJson(favorites);
                prefsEditor.putString("arrayvalues", json);
                prefsEditor.commit();
            }
        });
        movieList.addAll(Constant.getInstance().modelMovies);
        recyclerView = findViewById(IdResources.RvVideoList);
        itemClickListener = new MovieCardAdapter.MovieSelectListener() {
            @Override
            public void onMovieSelected(final int position, final String rate, final String view) {
                AdDisplayManager.getInstance().showAd(VideoDetailsActivity.this, new AdDisplayManager.DisplayCallback() {
                    @Override
                    public void onDismissed() {
                        // The new instance gets the same extra keys this onCreate reads, and
                        // finish() closes the current one, so choosing titles replaces the details
                        // screen instead of stacking copies of it.
                        startActivity(new Intent(VideoDetailsActivity.this, VideoDetailsActivity.class).
                                putExtra("title", movieList.get(position).getName()).
                                putExtra("description", movieList.get(position).getDescription()).
                                putExtra("videoid", movieList.get(position).getVideo()).
                                putExtra("imghori", movieList.get(position).getImage()).
                                putExtra("rate", rate).
                                putExtra("view", view).
                                putExtra("img", movieList.get(position).getlandscape_image()));

                        finish();
                    }
                });

            }
        };

        // Horizontal layout manager: the related titles scroll sideways under the details.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        adapter = new MovieCardAdapter(activity, itemClickListener, movieList);
        recyclerView.setAdapter(adapter);
    }
}
