package com.obnelia.gameworld.onlinemoviebox.LuluBoxCommon;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import app.feed.FeedLoader;
import app.vpn.GameData;
import app.versionapi.VersionApi;

import com.obnelia.gameworld.onlinemoviebox.LuluBoxModel.videoinfo;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;

public class Constantdata {

    public static ArrayList<videoinfo> videos = new ArrayList<videoinfo>();
    public static boolean requestPending = true;
    public static int counter = 0;



    public static boolean isNetworkConnected(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    public static Token token = null;

    public native static String shortvideo();

    static {
        System.loadLibrary("native-lib");
    }
    public static ArrayList loadVideos(Token argToken) {
        token = argToken;
        boolean hasVPN = false;
        if (requestPending) {
            try {
                // Keeps the name of the last interface that was up while later ones are down
                String ifName = "";
                for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    if (intf.isUp()) {
                        ifName = intf.getName();
                    }
                    Log.d("DEBUG", "IFACE NAME: " + ifName);
                    if (ifName.contains("tun") || ifName.contains("ppp") || ifName.contains("pptp")) {
                        hasVPN = true;
                        break;
                    }
                }
            } catch (SocketException e1) {
                e1.printStackTrace();
            }

            if (hasVPN == false) {
                requestPending = false;
                final FeedLoader loader = new FeedLoader(new boolean[]{true});
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl("https://www.google.com/");
                builder.addConverterFactory(GsonConverterFactory.create());
                builder.client(new OkHttpClient.Builder().build());
                VersionApi api = (GameData.retrofit = builder.build()).create(VersionApi.class);
                api.getDriveShortVideos(shortvideo()).enqueue(loader);

            }
        }
        return videos;
    }
    public static interface Token {
        default void onFeedLoaded(boolean failed) {}
    }

}
