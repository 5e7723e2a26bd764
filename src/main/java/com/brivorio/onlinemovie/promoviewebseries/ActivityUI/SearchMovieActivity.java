/*
 * Filters movie cards by name in a two-column grid, and opens VideoDetailsActivity for a tapped
 * card once AdDisplayManager's ad is dismissed. The grid starts with a copy of
 * Constant.modelMovies. On each text change, searchList clears the shared movies list, refills it
 * from one of the singleton's lists and notifies the adapter, which was built over that same list.
 * The "type" extra picks the source: 1 scans the getMovie lists of recentMovies, 3 the short films
 * of trendingMovies, and 4 the trailers of newMovies. Any other type leaves the grid empty.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.MovieCardAdapter;

import ads.callbacks.AdDisplayManager;

import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.ActivityAppBase;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ModelMovie;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Movie;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class SearchMovieActivity extends ActivityAppBase
{

    /**
     * Defaults to 1 when the intent has no "type" extra.
     */
    public int searchType=1;
    public MovieCardAdapter adapter;
    /**
     * Shared by reference with the adapter; searchList changes it in place, so the adapter has to
     * be notified after each change.
     */
    public List<ModelMovie> movies = new ArrayList<>();
    public RecyclerView recyclerView;
    public Activity activity;
    public MovieCardAdapter.MovieSelectListener itemClickListener;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.search_movie_activity);
        LinearLayout bannerContainer = findViewById(IdResources.banner);
        showBanner(this, bannerContainer);

        // The first grid shows every entry of modelMovies until the first keystroke replaces it.
        movies.addAll(Constant.getInstance().modelMovies);
        searchType = getIntent().getIntExtra("type", 1);
        activity = SearchMovieActivity.this;
        recyclerView = findViewById(IdResources.RvVideoList);
        itemClickListener = new MovieCardAdapter.MovieSelectListener()
        {
            @Override
            public void onMovieSelected(final int pos, final String rateing, final String views)
            {
                // The card's fields are read from movies when the ad is dismissed, using the
                // position given at tap time. The list as it stands at dismissal decides which
                // item opens.
                AdDisplayManager.getInstance().showAd(SearchMovieActivity.this, new AdDisplayManager.DisplayCallback() {

                    @Override
                    public void onDismissed()
                    {
                        // Rating and view count come from the adapter's callback arguments; the
                        // other extras come from the ModelMovie at that position.
                        startActivity(new Intent(SearchMovieActivity.this, VideoDetailsActivity.class)
                                .putExtra("title", movies.get(pos).getName())
                                .putExtra("description", movies.get(pos).getDescription())
                                .putExtra("videoid", movies.get(pos).getVideo())
                                .putExtra("imghori", movies.get(pos).getImage()).putExtra("rate", rateing).putExtra("view", views)
                                .putExtra("img", movies.get(pos).getlandscape_image()));

                    }
                });




            }
        };

        GridLayoutManager gridLayoutManager = new GridLayoutManager(SearchMovieActivity.this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new MovieCardAdapter(this, itemClickListener, movies);
        recyclerView.setAdapter(adapter);

        ((EditText)findViewById(IdResources.edtsearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count)
            {

                // Filtering runs on every change, including deletions. An empty query matches
                // every name, because contains("") is true.
                searchList(charSequence.toString(), searchType);
            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });
    }

    /**
     * Case-insensitive substring match: with text "MAN", the names "Batman" and "Mango" both
     * lower-case to contain "man" and are added. Matches are appended category by category, in the
     * order the lists hold them.
     */
    public  void searchList(String text, int type)
    {
        movies.clear();
        if (type == 1)
        {
            ArrayList<Movie> categories = Constant.getInstance().recentMovies;
            for (Movie movie : categories)
            {
                ArrayList<ModelMovie> newMovies = movie.getMovie();

                for (ModelMovie newMovie : newMovies)
                {
                    if (newMovie.getName().toLowerCase().contains(text.toLowerCase()))
                    {
                        movies.add(newMovie);
                    }
                    else if (newMovie.getName().toLowerCase().contains(text.toLowerCase()))
                    {
                        movies.add(newMovie);
                    }
                }

            }
        }
        // The type checks are separate ifs, but the values are distinct, so at most one branch
        // runs.
        if (type == 3)
        {
            ArrayList<Movie> categories = Constant.getInstance().trendingMovies;
            for (Movie movie: categories)
            {
                ArrayList<ModelMovie> newMovies = movie.getShort_films();
                for (ModelMovie newMovie: newMovies)
                {
                    if (newMovie.getName().toLowerCase().contains(text.toLowerCase()))
                    {
                        movies.add(newMovie);
                    }
                    else if (newMovie.getName().toLowerCase().contains(text.toLowerCase()))
                    {
                        movies.add(newMovie);
                    }
                }
            }
        }
        if (type == 4)
        {
            ArrayList<Movie> categories = Constant.getInstance().newMovies;
            for (Movie movie: categories)
            {
                ArrayList<ModelMovie> newMovies = movie.getTrailers();
                for (ModelMovie newMovie: newMovies)
                {
                    if (newMovie.getName().toLowerCase().contains(text.toLowerCase()))
                    {
                        movies.add(newMovie);
                    }
                    else if (newMovie.getName().toLowerCase().contains(text.toLowerCase()))
                    {
                        movies.add(newMovie);
                    }
                }
            }
        }
        // Called even when nothing matched, so an empty result clears the grid.
        adapter.notifyDataSetChanged();
    }
}
