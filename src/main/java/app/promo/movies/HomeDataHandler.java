/*
 * Turns the home-screen JSON response into the lists HomeActivity displays, then asks the activity
 * to build its sections. onSuccess for a JSON object first empties every target list, some held on
 * the activity instance and some static on HomeActivity. It then fills them section by section:
 * top banners, trailers, web series, movies, genres and short films. The genre step reads
 * activity.latestMovies, so it has to run after the movies step. Each callback here hides
 * activity.loadingView, including after a JSONException.
 */
package app.promo.movies;

import android.view.View;

import com.google.gson.Gson;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.ProMovieActivityUI.HomeActivity;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.CastModule;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ModelMovie;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Movie;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.TopBannerModule;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Webseries;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeDataHandler extends JsonHttpResponseHandler {

    /**
     * Receives every list write and the loadingView and loadHomeSections calls, and stays fixed
     * for the handler's lifetime.
     */
    public final HomeActivity activity;

    public HomeDataHandler(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Parses the whole response in one pass. All six top-level arrays must be present, because
     * getJSONArray throws JSONException for a missing key, and the catch below then skips
     * loadHomeSections.
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject jObject) { // on success json object
        // Clearing first keeps a repeated request from appending to earlier results. trailers,
        // webSeriesCategories and shortFilms are static on HomeActivity, so they are shared beyond
        // this activity instance.
        try {
            // topbanner
            activity.topBanners.clear();


            // movie
            activity.latestMovies.clear();
            activity.movies.clear();
            activity.genreMovies.clear();

            // trailers
            HomeActivity.trailers.clear();
            activity.shuffledTrailers.clear();

            // webseries
            HomeActivity.webSeriesCategories.clear();
            activity.webSeries.clear();

            // short films
            activity.shortFilmModels.clear();
            HomeActivity.shortFilms.clear();

            // Gson maps each banner object onto TopBannerModule by field name, with a new Gson
            // instance made for each element.
            JSONArray aObj = jObject.getJSONArray("top_banner");
            for (int i = 0; i < aObj.length(); i++) {
                JSONObject jobj = aObj.getJSONObject(i);
                TopBannerModule send = new Gson().fromJson(jobj.toString(), TopBannerModule.class);
                activity.topBanners.add(send);
            }

            // trailers
            JSONArray jsonTrailers = jObject.getJSONArray("trailers");
            // Each entry is a language group: its "language" becomes the Movie name and its "item"
            // array becomes that group's ModelMovie list. The name is reused as the description,
            // and thumbnail and link are stored without any prefix.
            for (int i = 0; i < jsonTrailers.length(); i++) {
                JSONObject jobj = jsonTrailers.getJSONObject(i);
                Movie send = new Movie();
                send.setName(jobj.getString("language"));
                JSONArray jearray = jobj.getJSONArray("item");
                ArrayList<ModelMovie> modelMovies = new ArrayList<>();
                for (int j = 0; j < jearray.length(); j++) {
                    JSONObject jobj1 = jearray.getJSONObject(j);
                    ModelMovie modelMovie = new ModelMovie();
                    modelMovie.setName(jobj1.getString("name"));
                    modelMovie.setDescription(jobj1.getString("name"));
                    modelMovie.setImage(jobj1.getString("thumbnail"));
                    modelMovie.setVideo(jobj1.getString("link"));
                    modelMovies.add(modelMovie);

                    // The same ModelMovie object also goes into activity.shuffledTrailers, a flat
                    // list across all language groups in response order.
                    activity.shuffledTrailers.add(modelMovie);
                }
                send.setMovie(modelMovies);
                HomeActivity.trailers.add(send);

            }

            // web series
            JSONArray jsonSeries = jObject.getJSONArray("web_series");
            // Parsing runs three levels deep: language group, then the series in "item", then each
            // series' "episodes". Every series object lands both in its group's list and in the
            // flat activity.webSeries.
            for (int i = 0; i < jsonSeries.length(); i++) {
                JSONObject item = jsonSeries.getJSONObject(i);
                Movie send = new Movie();
                send.setName(item.getString("language"));
                JSONArray episodeArray = item.getJSONArray("item");

                ArrayList<Webseries> webseries = new ArrayList<>();

                for (int j = 0; j < episodeArray.length(); j++) {
                    JSONObject series = episodeArray.getJSONObject(j);
                    Webseries ws = new Webseries();
                    ws.setName(series.getString("name"));
                    ws.setDescription(series.getString("name"));
                    ws.setImage(series.getString("thumbnail"));
                    // The response has no separate landscape field for series, so the thumbnail
                    // serves as both the portrait and the landscape image.
                    ws.setlandscape_image(series.getString("thumbnail"));
                    JSONArray epjsonArray = series.getJSONArray("episodes");
                    ArrayList<ModelMovie> movies = new ArrayList<>();
                    for (int k=0;k<epjsonArray.length();k++){
                        JSONObject episoe = epjsonArray.getJSONObject(k);
                        ModelMovie  modelMovie = new ModelMovie();
                        modelMovie.setName(episoe.getString("name"));
                        modelMovie.setDescription(episoe.getString("name"));
                        modelMovie.setlandscape_image(episoe.getString("thumbnail"));
                        modelMovie.setImage(episoe.getString("thumbnail"));
                        modelMovie.setVideo(episoe.getString("link"));

                        movies.add(modelMovie);
                    }
                    ws.setEpisode(movies);
                    activity.webSeries.add(ws);
                    webseries.add(ws);
                }
                send.setWebseries(webseries);
                HomeActivity.webSeriesCategories.add(send);
            }

            // movies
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

                    // description falls back to movieName, and imdb, movie_length and language are
                    // set only when present. thumbnail, banner, link and generes are required and
                    // throw if absent.
                    if (jobj1.has("description"))
                        modelMovie.setDescription(jobj1.getString("description"));
                    else {
                        modelMovie.setDescription(jobj1.getString("movieName"));
                    }

                    if (jobj1.has("imdb"))
                        modelMovie.setImdb(jobj1.getString("imdb"));
                    if (jobj1.has("movie_length"))
                        modelMovie.setMovie_length(jobj1.getString("movie_length"));
                    if (jobj1.has("language"))
                        modelMovie.setLanguage(jobj1.getString("language"));

                    // Only this movies section prefixes image paths with activity.ImageUrl().
                    // Trailer, series and short-film thumbnails are stored as received.
                    modelMovie.setImage(activity.ImageUrl() + jobj1.getString("thumbnail"));
                    modelMovie.setlandscape_image(activity.ImageUrl() + jobj1.getString("banner"));
                    modelMovie.setVideo(jobj1.getString("link"));

                    JSONArray jGenerearray = jobj1.getJSONArray("generes");
                    ArrayList<String> stringGen = new ArrayList<>();
                    for (int k = 0; k < jGenerearray.length(); k++) {
                        JSONObject object = jGenerearray.getJSONObject(k);
                        stringGen.add(object.getString("name"));
                    }

                    // When cast is absent, setArrayCast is not called, so the ModelMovie keeps
                    // whatever it holds by default.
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
                    // activity.latestMovies collects every movie across all categories. The genre
                    // step below filters this flat list, so a movie listed under two categories is
                    // added twice.
                    activity.latestMovies.add(modelMovie);
                }
                send.setMovie(modelMovies);
                activity.movies.add(send);
            }

            // genres
            JSONArray genresArray = jObject.getJSONArray("genres");
            // Gson maps each genre object onto Movie. Its name is then matched with case-sensitive
            // String.equals against every movie's genre names. For example, a genre named "Action"
            // collects each latestMovies entry whose generes include "Action", and a movie with
            // two genres appears in both groups.
            for (int i = 0; i < genresArray.length(); i++) {
                JSONObject genres = genresArray.getJSONObject(i);
                Movie send = new Gson().fromJson(genres.toString(), Movie.class);
                ArrayList<ModelMovie> mArray = new ArrayList<>();
                for (int j = 0; j < activity.latestMovies.size(); j++) {
                    ArrayList<String> items = activity.latestMovies.get(j).getArrayGenres();
                    boolean status = false;
                    for (int k = 0; k < items.size(); k++) {
                        if (items.get(k).equals(send.getName())) {
                            status = true;
                            break;
                        }
                    }
                    if (status) {
                        mArray.add(activity.latestMovies.get(j));
                    }
                }
                send.setMovie(mArray);
                activity.genreMovies.add(send);
            }

            // short films
            JSONArray aShort = jObject.getJSONArray("short_films");
            // Short films follow the trailer layout: language groups with an "item" array, the
            // name reused as the description, an unprefixed thumbnail, and each film also added to
            // the flat activity.shortFilmModels.
            for (int i = 0; i < aShort.length(); i++) {
                JSONObject jobj = aShort.getJSONObject(i);
                Movie send = new Movie();
                send.setName(jobj.getString("language"));
                JSONArray jsonArray = jobj.getJSONArray("item");
                ArrayList<ModelMovie> favoriteList = new ArrayList<>();
                for (int k = 0; k < jsonArray.length(); k++) {
                    JSONObject view = jsonArray.getJSONObject(k);
                    ModelMovie ms = new ModelMovie();
                    ms.setName(view.getString("name"));
                    ms.setDescription(view.getString("name"));
                    ms.setImage(view.getString("thumbnail"));
                    ms.setVideo(view.getString("link"));
                    favoriteList.add(ms);
                    activity.shortFilmModels.add(ms);
                }
                send.setMovie(favoriteList);
                HomeActivity.shortFilms.add(send);
            }

            // interleave empty Movie entries at every third position
            for (int i = 1; i < activity.movies.size(); i++) {
                // Each insert grows the list and shifts later entries right, so size is re-read on
                // every pass. With five categories A..E, an empty Movie goes in at i=3, giving
                // A,B,C,_,D,E, and the loop stops at i=6. With seven, empties land at 3 and 6:
                // A,B,C,_,D,E,_,F,G. Three or fewer categories get none.
                if (i % 3 == 0) {
                    Movie send = new Movie();
                    activity.movies.add(i, send);
                }
            }

            // This is reached only after every list is filled, so the activity builds its sections
            // from complete data.
            activity.loadHomeSections();

            activity.loadingView.setVisibility(View.GONE);
        } catch (JSONException e) {
            // A parse error leaves the lists partly filled and skips loadHomeSections; only the
            // loading view is hidden.
            e.printStackTrace();
            activity.loadingView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray responseBody) {
        // An array-shaped body carries none of the expected sections, so nothing is parsed and the
        // lists keep their previous contents.
        activity.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable e, JSONArray errorResponse) {
        // Each failure variant lets the base handler run first and then hides the loading view,
        // leaving the lists as they were.
        super.onFailure(statusCode, headers, e, errorResponse);
        activity.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, e, errorResponse);
        activity.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
        super.onFailure(statusCode, headers, res, t);
        activity.loadingView.setVisibility(View.GONE);
    }
}
