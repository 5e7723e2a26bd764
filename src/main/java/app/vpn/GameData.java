/*
 * Keeps the games list of one shared GameData, one lazily built Retrofit with a Gson converter,
 * and a launcher that opens a game URL in a portrait or landscape player activity. The
 * per-category arrays are built once, when the class is initialised: each takes six consecutive
 * entries of two parallel tables, starting at the category's index and wrapping around, and turns
 * each title into a page URL under Constant's BASE_URL.
 */
package app.vpn;

import android.app.Activity;
import android.content.Intent;

import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;
import com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity.ActivityLuluGamePortrait;
import com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity.LuluBoxGameLandScape;
import com.obnelia.gameworld.onlinemoviebox.LuluBoxModel.Game;
import com.obnelia.gameworld.onlinemoviebox.R;

import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The hub's games: the feed's games (filled by GameListCallback), the Retrofit they are fetched
 * with, the web games of the eleven categories, and the start of a game in its player.
 */
public class GameData {

    /**
     * Set by the first getInstance call; assigning null makes the next call start over with an
     * empty games list.
     */
    public static GameData instance;
    public static Retrofit retrofit;
    public ArrayList<Game> games = new ArrayList<>();

    public static GameData getInstance() {
        if (instance == null) {
            instance = new GameData();
        }
        return instance;
    }

    // The game feed's requests name their full URL, so the base URL is never called.
    public static Retrofit retrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl("https://www.google.com/")
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }

    public void runGame(Activity activity, String url, Boolean isPortrait, Object tag) {
        // Boolean.TRUE.equals treats null like false, so only an explicit TRUE picks the portrait
        // player; null or FALSE opens LuluBoxGameLandScape.
        Class<?> player = Boolean.TRUE.equals(isPortrait) ? ActivityLuluGamePortrait.class : LuluBoxGameLandScape.class;
        activity.startActivity(new Intent(activity, player).putExtra("url", url));
    }

    // Each category shows six of these web games, the first one its own; a game's page is
    // play/<its name in lower case without spaces> on the server whose base URL native-lib gives.
    static final String[] names = {"Moto X3M Pool Party", "Adventure Drivers", "Moto X3M", "High Hills",
            "Drag Racing Club", "Race Right", "Biker Street", "Highway Rider Extreme", "Moto Fury",
            "Drift Cup Racing", "Racing Monster Trucks"};
    /**
     * Parallel to names: index i of each table describes the same game, so both need the same
     * order and length, eleven here.
     */
    static final int[] icons = {R.drawable.motox3mpooipartyteaser, R.drawable.adventuredriversteaser,
            R.drawable.motox3mteaser, R.drawable.highhillsteaser, R.drawable.dragracingclubteaser,
            R.drawable.racerightteaser, R.drawable.bikerstreetteaser, R.drawable.hhighwayriderextremeteaser,
            R.drawable.motofuryteaser, R.drawable.driftcupracingteaser, R.drawable.racingmonstertrucksteaser};
    /**
     * Above eleven, the wrap-around in the builders below would repeat games within one category.
     */
    static final int perCategory = 6;

    /**
     * Rotates names: category c gets entries c to c+5, modulo 11. Category 8 gets indexes 8, 9,
     * 10, 0, 1, 2, from Moto Fury to Moto X3M.
     */
    static String[] titles(int category) {
        String[] titles = new String[perCategory];
        for (int i = 0; i < perCategory; i++) {
            titles[i] = names[(category + i) % names.length];
        }
        return titles;
    }

    /**
     * Uses the same rotation as titles, so imageIds(c)[i] is the teaser of titles(c)[i].
     */
    static int[] imageIds(int category) {
        int[] imageIds = new int[perCategory];
        for (int i = 0; i < perCategory; i++) {
            imageIds[i] = icons[(category + i) % icons.length];
        }
        return imageIds;
    }

    static String[] gameUrls(int category) {
        // titles returns a new array each call, so overwriting it in place leaves the category's
        // title array untouched.
        String[] urls = titles(category);
        for (int i = 0; i < perCategory; i++) {
            // Lower-cases and drops spaces only; other characters stay. Moto X3M Pool Party
            // becomes BASE_URL + play/motox3mpoolparty.
            urls[i] = Constant.getInstance().BASE_URL + "play/"
                    + urls[i].toLowerCase().replace(" ", "");
        }
        return urls;
    }

    /**
     * These initialisers run in order after names and icons, which are declared above them; moved
     * higher, they would meet null tables.
     */
    public static String[] category0Titles = titles(0);
    public static int[] category0ImageIds = imageIds(0);
    /**
     * BASE_URL is read here, once, when GameData is first initialised; a later change to it does
     * not reach these URLs.
     */
    public static String[] category0GameUrls = gameUrls(0);
    public static String[] category1Titles = titles(1);
    public static int[] category1ImageIds = imageIds(1);
    public static String[] category1GameUrls = gameUrls(1);
    public static String[] category2Titles = titles(2);
    public static int[] category2ImageIds = imageIds(2);
    public static String[] category2GameUrls = gameUrls(2);
    public static String[] category3Titles = titles(3);
    public static int[] category3ImageIds = imageIds(3);
    public static String[] category3GameUrls = gameUrls(3);
    public static String[] category4Titles = titles(4);
    public static int[] category4ImageIds = imageIds(4);
    public static String[] category4GameUrls = gameUrls(4);
    public static String[] category5Titles = titles(5);
    public static int[] category5ImageIds = imageIds(5);
    public static String[] category5GameUrls = gameUrls(5);
    public static String[] category6Titles = titles(6);
    public static int[] category6ImageIds = imageIds(6);
    public static String[] category6GameUrls = gameUrls(6);
    public static String[] category7Titles = titles(7);
    public static int[] category7ImageIds = imageIds(7);
    public static String[] category7GameUrls = gameUrls(7);
    public static String[] category8Titles = titles(8);
    public static int[] category8ImageIds = imageIds(8);
    public static String[] category8GameUrls = gameUrls(8);
    public static String[] category9Titles = titles(9);
    public static int[] category9ImageIds = imageIds(9);
    public static String[] category9GameUrls = gameUrls(9);
    public static String[] category10Titles = titles(10);
    public static int[] category10ImageIds = imageIds(10);
    public static String[] category10GameUrls = gameUrls(10);
}
