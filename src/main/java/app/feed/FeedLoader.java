/*
 * Works as a Retrofit callback that turns a feed response into videoinfo entries in
 * Constantdata.videos and then reports the outcome once to Constantdata.token. The result travels
 * through errorFlag, a one-element array shared with whoever created the loader. Both onResponse
 * and onFailure end by notifying the token and clearing it, so only the first completion reaches
 * the listener.
 */
package app.feed;

import com.google.gson.Gson;

import com.obnelia.gameworld.onlinemoviebox.LuluBoxCommon.Constantdata;
import com.obnelia.gameworld.onlinemoviebox.LuluBoxModel.videoinfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedLoader implements Callback {

    /**
     * Only index 0 is used; true marks a failed load. The array lets the creator see the value
     * after the callback returns.
     */
    public final boolean[] errorFlag;

    public FeedLoader(boolean[] errorFlag) {
        this.errorFlag = errorFlag;
    }

    @Override
    public void onFailure(Call call, Throwable thrown) {

        // The token is cleared right after it is called, so any later completion finds it null and
        // skips the notification.
        if(Constantdata.token != null) {
            Constantdata.token.onFeedLoaded(errorFlag[0]);
            Constantdata.token = null;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {

        int status=response.code();
        if(response.isSuccessful()) {

                try {

                    Gson jsonMapper = new Gson();
                    // Serializing the body back to a string with Gson lets org.json walk it. The
                    // body must produce an object that has a "feeds" array.
                    String json = jsonMapper.toJson(response.body());

                    try {
                        JSONObject jobj = new JSONObject(json);
                        JSONArray jsonArray = jobj.getJSONArray("feeds");
                        // Both are updated before any item is read, so they change even when the
                        // first item fails to parse.
                        Constantdata.requestPending = true;
                        Constantdata.counter++;
                        // Each item needs the keys thumbnail, content_url and owner_name.
                        // getString throws on a missing key, which ends the loop and keeps the
                        // items already added.
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject responsedata = jsonArray.getJSONObject(i);

                            videoinfo videoinfo = new videoinfo();

                            videoinfo.setThumbnail_original(responsedata.getString("thumbnail"));
                            videoinfo.setVideourl(responsedata.getString("content_url"));
                            videoinfo.setThumbnail(responsedata.getString("thumbnail"));
                            videoinfo.setUser(responsedata.getString("owner_name"));
                            Constantdata.videos.add(videoinfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The inner catch absorbs parse errors, so only an exception thrown by the
                    // Gson step leaves errorFlag true.
                    errorFlag[0] = false;

                }catch (Exception e){errorFlag[0]=true;}
        } else {

            // Any status outside 200 to 299, such as 404, lands here.
            errorFlag[0] = true;
        }

        // Runs after either branch, once errorFlag holds this response's outcome.
        if(Constantdata.token!=null) {
            Constantdata.token.onFeedLoaded(errorFlag[0]);
            Constantdata.token=null;
        }
    }
}
