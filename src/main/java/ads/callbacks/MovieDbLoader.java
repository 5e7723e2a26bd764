/*
 * Loads a movie list from MovieDB.json, kept under the activity's files directory, into the shared
 * recentMovies list held by Constant. readMovieDb builds the path and reads the whole file as
 * UTF-8 text through readFile. loadMovies parses that text as a JSON object, takes its "movie"
 * array and converts each element to a Movie with Gson. Errors are printed rather than thrown, so
 * a missing or malformed file leaves recentMovies empty, and an element that fails midway leaves
 * it partly filled.
 */
package ads.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Movie;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MovieDbLoader {

    public static MovieDbLoader instance;

    public static MovieDbLoader getInstance() {
        if (instance == null) {
            instance = new MovieDbLoader();
        }
        return instance;
    }


    // Reads all lines of the file and joins them with the system line separator
    public static String readFile(String path, Charset charset) {
        File file = new File(path);
        // A null charset throws NullPointerException before the file is touched.
        if (charset == null) {
            throw null;
        } else {
            Object result;
            // Any read failure, including a missing file, is wrapped in an unchecked
            // RuntimeException, which readMovieDb catches and turns into null.
            try {
                result = Files.readAllLines(file.toPath(), charset);
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }

            Iterable lines = (List) result;
            String separator = System.lineSeparator();
            if (separator == null) {
                throw null;
            } else {
                Iterator iterator = lines.iterator();
                StringBuilder builder = new StringBuilder();

                // An empty file has no lines and returns an empty string. Otherwise the separator
                // goes only between lines, so lines "a" and "b" on a system using \n give "a\nb"
                // with no trailing newline.
                if (iterator.hasNext()) {
                    Object line = iterator.next();
                    if (line == null) {
                        throw null;
                    }

                    builder.append(line instanceof CharSequence ? (CharSequence)line : line.toString());

                    while(iterator.hasNext()) {
                        builder.append(separator);
                        line = iterator.next();
                        if (line == null) {
                            throw null;
                        }

                        builder.append(line instanceof CharSequence ? (CharSequence)line : line.toString());
                    }
                }

                return builder.toString();
            }
        }
    }


    public void loadMovies(Activity detailsActivity) {
        try {
            // Cleared first, so the list ends up empty even when the read or parse below fails.
            Constant.getInstance().recentMovies.clear();
            // If readMovieDb returned null, this constructor throws and the catch below handles
            // it.
            JSONObject jsonObject = new JSONObject(readMovieDb(detailsActivity));
            JSONArray jsonArray = jsonObject.getJSONArray("movie");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                // A new Gson is created for each element; each object is turned back into a string
                // and mapped onto Movie's fields.
                Movie movie = new Gson().fromJson(jsonObject1.toString(), Movie.class);
                Constant.getInstance().recentMovies.add(movie);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String readMovieDb(Activity context) {
        try {
            // Resolves to appdata/MovieDB.json inside the app's private files directory.
            String path = new File(context.getFilesDir().getAbsolutePath() + "/appdata/MovieDB.json").getAbsolutePath();
            return readFile(path, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
