/*
 * Parses a JSON reply into two static lists on the dashboard class: app entries from data.moreApp
 * and banner entries from data.bannerAds. Both lists are cleared first and then refilled one
 * element at a time through Gson, so each successful reply replaces the earlier contents instead
 * of adding to them. The failure callbacks only defer to the library defaults, and a reply whose
 * top level is an array is ignored.
 */
package app.intro.ui;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity.LuluBoxDashboard;
import com.obnelia.gameworld.onlinemoviebox.LuluBoxModel.BannerAd;
import com.obnelia.gameworld.onlinemoviebox.LuluBoxModel.MoreAppModel;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardMoreAppHandler extends JsonHttpResponseHandler {
    public final LuluBoxDashboard dashboard;

    public DashboardMoreAppHandler(LuluBoxDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        try {
            // Clearing happens before any parsing, so a missing data or moreApp key leaves both
            // lists empty, and a missing bannerAds key leaves the app list filled and the banner
            // list empty.
            LuluBoxDashboard.moreApps.clear();
            LuluBoxDashboard.bannerGames.clear();
            JSONObject data = response.getJSONObject("data");
            JSONArray moreApp = data.getJSONArray("moreApp");
            for (int i = 0; i < moreApp.length(); i++) {
                JSONObject object = moreApp.getJSONObject(i);
                MoreAppModel moreAppModel = new Gson().fromJson(object.toString(), MoreAppModel.class);
                LuluBoxDashboard.moreApps.add(moreAppModel);
            }
            JSONArray bannerAds = data.getJSONArray("bannerAds");
            for (int i = 0; i < bannerAds.length(); i++) {
                JSONObject object = bannerAds.getJSONObject(i);
                BannerAd bannerAd = new Gson().fromJson(object.toString(), BannerAd.class);
                LuluBoxDashboard.bannerGames.add(bannerAd);
            }
        } catch (JSONException e) {
            // A parse error is only printed, and the lists keep whatever was added before it.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
