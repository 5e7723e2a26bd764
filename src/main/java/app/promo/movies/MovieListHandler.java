/*
 * Fills MovieProListActivity.movies from the "movies" array of a JSON response and hands the
 * result to the activity's movieList. Each category's "movieType" names a Movie whose ModelMovie
 * list is built item by item, with genres and optional cast. Unlike the home screen, there are no
 * genre groups, no flat movie list and no empty placeholder entries. Each callback hides
 * activity.loadingView.
 */
package app.promo.movies;

import android.view.View;

import app.list.MovieHomeAdapter;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.ProMovieActivityUI.MovieProListActivity;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.CastModule;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ModelMovie;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Movie;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads movie categories for MovieProListActivity and shows them through a new MovieHomeAdapter.
 * Parsing follows the same rules as the home screen, except for a banner fallback.
 */
public class MovieListHandler extends JsonHttpResponseHandler {

    public final MovieProListActivity activity;

    public MovieListHandler(MovieProListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject jObject) { // on success json object
        try {
            // Clearing before parsing makes a second response replace the list rather than append
            // to it. On a parse error the list stays partly filled.
            this.activity.movies.clear();

            JSONArray movieJSON = jObject.getJSONArray("movies");
            for (int i = 0; i < movieJSON.length(); i++) {
                JSONObject jobj = movieJSON.getJSONObject(i);
                Movie send = new Movie();
                send.setName(jobj.getString("movieType"));
                JSONArray jearray = jobj.getJSONArray("item");
                ArrayList<ModelMovie> modelMovies = new ArrayList<>();
                for (int j = 0; j < jearray.length(); j++) {
                    JSONObject jobj1 = jearray.getJSONObject(j);
                    ModelMovie modelMovie = new ModelMovie();
                    modelMovie.setName(jobj1.getString("movieName"));

                    if (jobj1.has("description"))
                        modelMovie.setDescription(jobj1.getString("description"));
                    else {
                        // description falls back to movieName, and imdb, movie_length and language
                        // are set only when present. movieName, thumbnail, link and generes are
                        // required.
                        modelMovie.setDescription(jobj1.getString("movieName"));
                    }

                    if (jobj1.has("imdb"))
                        modelMovie.setImdb(jobj1.getString("imdb"));
                    if (jobj1.has("movie_length"))
                        modelMovie.setMovie_length(jobj1.getString("movie_length"));
                    if (jobj1.has("language"))
                        modelMovie.setLanguage(jobj1.getString("language"));

                    // The thumbnail gets the ImageUrl() prefix, as banner and cast images do.
                    modelMovie.setImage(activity.ImageUrl() + jobj1.getString("thumbnail"));

                    // When there is no banner, the landscape image falls back to the thumbnail.
                    if (jobj1.has("banner"))
                        modelMovie.setlandscape_image(activity.ImageUrl() + jobj1.getString("banner"));
                    else {
                        // For example, an item with thumbnail "a.jpg" and no banner gets
                        // ImageUrl() + "a.jpg" as both its image and its landscape image.
                        modelMovie.setlandscape_image(activity.ImageUrl() + jobj1.getString("thumbnail"));
                    }

                    modelMovie.setVideo(jobj1.getString("link"));

                    // Genre names are only stored on each movie here; no genre grouping is built
                    // from them.
                    JSONArray jGenerearray = jobj1.getJSONArray("generes");
                    ArrayList<String> stringGen = new ArrayList<>();
                    for (int k = 0; k < jGenerearray.length(); k++) {
                        JSONObject object = jGenerearray.getJSONObject(k);
                        stringGen.add(object.getString("name"));
                    }

                    // Cast is optional, and each cast image gets the same ImageUrl() prefix.
                    if (jobj1.has("cast")) {
                        ArrayList<CastModule> castModules = new ArrayList<>();
                        JSONArray castArray = jobj1.getJSONArray("cast");
                        for (int y = 0; y < castArray.length(); y++) {
                            JSONObject cast = castArray.getJSONObject(y);
                            CastModule castModule = new CastModule();
                            castModule.setName(cast.getString("name"));
                            castModule.setImage(activity.ImageUrl() + cast.getString("image"));
                            castModules.add(castModule);
                        }
                        modelMovie.setArrayCast(castModules);
                    }
                    modelMovie.setArrayGenres(stringGen);
                    modelMovies.add(modelMovie);
                }
                send.setMovie(modelMovies);
                this.activity.movies.add(send);
            }

            // A new adapter over the activity's own movies list is created and set on every
            // successful parse.
            MovieHomeAdapter genreadapter = new MovieHomeAdapter(this.activity, this.activity.movies);
            this.activity.movieList.setAdapter(genreadapter);

            this.activity.loadingView.setVisibility(View.GONE);
        } catch (JSONException e) {
            // A parse error skips setting the adapter, so movieList keeps whatever adapter it had.
            e.printStackTrace();
            this.activity.loadingView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray responseBody) {
        // An array body is ignored apart from hiding the loading view.
        this.activity.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable e, JSONArray errorResponse) {
        // Failures defer to the base handler and then hide the loading view; movies is not
        // cleared.
        super.onFailure(statusCode, headers, e, errorResponse);
        this.activity.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, e, errorResponse);
        this.activity.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
        super.onFailure(statusCode, headers, res, t);
        this.activity.loadingView.setVisibility(View.GONE);
    }
}
