/*
 * Holds app-wide shared state: a lazily created single instance with movie lists and a progress
 * dialog, plus static short-video state used without an instance. loadShortVideos builds a
 * Retrofit client on the natively supplied base URL, fetches a JSON "feeds" array from a natively
 * supplied path, appends each entry to the static videoInfoList, then fires and clears the one
 * stored callback. The native library is loaded when the class initializes, before any instance
 * field calls domain(). Also holds a Dexter storage and camera permission request and a check that
 * scans network interface names for VPN tunnels.
 */
package com.brivorio.onlinemovie.promoviewebseries.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ModelMovie;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Movie;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.videoinfo;

import app.api.version.VersionApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class Constant {
    static {
        // Runs once when the class initializes, which comes before getInstance() builds the
        // instance whose BASE_URL field calls the native domain(), and before shortvideo() can be
        // called.
        System.loadLibrary("native-lib");
    }
    public static Constant constant;
    public static ArrayList<videoinfo> videoInfoList = new ArrayList<>();
    public static boolean videoRequestAllowed = true;
    public static ShortVideoCallback shortVideoCallback;
    public static int mainCounter = 0;
    public static String apiKey = "YOUR_API_KEY";
    public static Retrofit retrofit;
    /**
     * Evaluated once per instance at construction; since getInstance() reuses one instance, the
     * native call normally runs once per process.
     */
    public String BASE_URL = domain();
    public List<ModelMovie> modelMovies = new ArrayList<>();
    public ArrayList<Movie> featuredMovies = new ArrayList<>();
    public ArrayList<Movie> recentMovies = new ArrayList<>();
    public ArrayList<Movie> trendingMovies = new ArrayList<>();
    public ArrayList<Movie> newMovies = new ArrayList<>();
    public ArrayList<Movie> savedMovies = new ArrayList<>();
    public AlertDialog progressDialog;
    public TextView titleView;

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards, so
     * the list fields act as process-wide state.
     */
    public static Constant getInstance() {

        if (constant == null) {
            constant = new Constant();
        }
        return constant;
    }

    /**
     * Returns the shared list at once, before the asynchronous request answers; new entries are
     * appended to that same list later and callers learn of them through callback.onFinished().
     * The callback is stored first, but it is only invoked once a request was actually sent, so
     * when requests are not allowed or a VPN is found it stays stored and is never called.
     */
    public static ArrayList<videoinfo> loadShortVideos(ShortVideoCallback callback) {
        shortVideoCallback = callback;
        if (videoRequestAllowed) {
            // short videos are only requested without a VPN connection
            if (!getInstance().isVPN()) {
                // A new Retrofit client is built on each permitted call and replaces the one held
                // in the static retrofit field.
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(getInstance().BASE_URL);
                GsonConverterFactory factory = GsonConverterFactory.create();
                Objects.requireNonNull(factory, "factory == null");
                builder.addConverterFactory(factory);
                retrofit = builder.build();

                retrofit.create(VersionApi.class).fetchVersion(shortvideo()).enqueue(new Callback<Object>() {
                          @Override
                          public void onResponse(Call<Object> call, Response<Object> response) {
                              int statusCode = response.code();
                              if (response.isSuccessful()) {
                                  try {
                                      String bodyStrings = new Gson().toJson(response.body());
                                      try {
                                          JSONObject jsonObject = new JSONObject(bodyStrings);
                                          // A body without "feeds" throws here and is caught
                                          // below, so nothing is added and mainCounter stays
                                          // unchanged.
                                          JSONArray feeds = jsonObject.getJSONArray("feeds");
                                          videoRequestAllowed = true;
                                          // Counts successful fetches. Each success appends to
                                          // videoInfoList, so repeated calls accumulate entries and
                                          // duplicates are kept.
                                          mainCounter++;
                                          for (int i = 0; i < feeds.length(); i++) {
                                              JSONObject jsonObject1 = feeds.getJSONObject(i);
                                              videoinfo video = new videoinfo();

                                              // The same "thumbnail" value fills both thumbnail
                                              // fields. A missing key in any feed throws from
                                              // getString, which ends the loop with the earlier
                                              // feeds already added.
                                              video.setThumbnail_original(jsonObject1.getString("thumbnail"));
                                              video.setVideourl(jsonObject1.getString("content_url"));
                                              video.setThumbnail(jsonObject1.getString("thumbnail"));
                                              video.setUser(jsonObject1.getString("owner_name"));
                                              videoInfoList.add(video);
                                          }
                                      } catch (Exception e) {
                                          e.printStackTrace();
                                      }
                                  } catch (Exception e) {
                                  }
                              }
                              // Reached for any HTTP status: a 404 skips parsing but still
                              // notifies. Clearing the field afterwards keeps a later response
                              // from calling the same callback a second time.
                              if (shortVideoCallback != null) {
                                  shortVideoCallback.onFinished();
                                  shortVideoCallback = null;
                              }
                          }

                          @Override
                          public void onFailure(Call<Object> call, Throwable throwable) {

                              // A network failure notifies the same way, so the caller hears back
                              // whether the request succeeded or not.
                              if (shortVideoCallback != null) {
                                  shortVideoCallback.onFinished();
                                  shortVideoCallback = null;
                              }


                          }
                      }

                );


            }
        }
        return videoInfoList;
    }

    /**
     * Asks only while WRITE_EXTERNAL_STORAGE is missing, yet requests both storage permissions and
     * the camera together; the report is not acted on.
     */
    public static void requestStoragePermissions(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Dexter.withActivity(activity)
                    .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    if (report.areAllPermissionsGranted()) {

                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    // Lets the system permission dialog continue without showing any rationale to
                    // the user.
                    token.continuePermissionRequest();

                }
            }).onSameThread().check();
        }
    }

    public native String domain();

    public static native String shortvideo();

    /**
     * Returns true when the name of an interface that is up contains "tun", "ppp" or "pptp"; for
     * example "tun0" gives true, while "wlan0" and "rmnet0" do not.
     */
    public boolean isVPN() {
        boolean isVPN = false;

        try {
            List<NetworkInterface> networkInterfaceList = Collections.list(NetworkInterface.getNetworkInterfaces());

            String iface = "";
            for (NetworkInterface networkInterface : networkInterfaceList) {
                // iface keeps the name of the last interface that was up, so an interface that is
                // down is tested under that earlier name; before the first interface that is up it
                // stays empty and matches nothing.
                if (networkInterface.isUp()) {
                    iface = networkInterface.getName();
                }
                Log.d("DEBUG", "IFACE NAME: " + iface);
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    isVPN = true;
                    break;
                }
            }
        } catch (SocketException e1) {
            // When the interfaces cannot be listed, the method falls through and reports no VPN.
            e1.printStackTrace();
        }

        return isVPN;

    }

    /**
     * Notified once per sent short-video request, after either a response or a failure.
     */
    public interface ShortVideoCallback {
        void onFinished();
    }


}
