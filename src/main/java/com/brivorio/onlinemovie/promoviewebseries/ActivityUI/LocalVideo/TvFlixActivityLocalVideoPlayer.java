/*
 * Plays a single video full screen: the address comes from the "url" intent extra and is handed to
 * AndExoPlayerView together with a fixed extra header map.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI.LocalVideo;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.potyvideo.library.AndExoPlayerView;

import java.util.HashMap;

public class TvFlixActivityLocalVideoPlayer extends AppCompatActivity {

    public AndExoPlayerView playerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(LayoutIds.videoplayer);

        // getStringExtra gives null when the extra is missing, and that null goes straight to
        // setSource.
        String url = getIntent().getStringExtra("url");

        playerView = findViewById(IdResources.andExoPlayerView);
        HashMap<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("foo", "bar");

        playerView.setSource(url, extraHeaders);
    }
}
