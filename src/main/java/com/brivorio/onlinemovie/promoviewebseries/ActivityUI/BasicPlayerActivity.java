/*
 * Plays a single YouTube video in a full-screen window with no title bar, using the YouTube
 * Android Player API. The view is initialized with Constant.apiKey, and this activity receives the
 * result as the listener.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

/**
 * Full-screen player for the video id passed as the "id" extra. onInitializationSuccess receives
 * the player, and onInitializationFailure shows a toast when setup fails.
 */
public class BasicPlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or Android throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(LayoutIds.activity_basic_player);

        YouTubePlayerView youTubePlayerView = findViewById(IdResources.youtube_player_view);
        String developerKey = Constant.apiKey;
        youTubePlayerView.initialize(developerKey, this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // No player means nothing to set up, so the method stops here.
        if (player == null) {
            return;
        }

        // Cue the requested video
        if (!wasRestored) {
            // On a restored player the video is already loaded, so cueing happens only on a fresh
            // start; cueVideo loads the video without starting playback.
            String link = getIntent().getStringExtra("id");
            player.cueVideo(link);
        }

        YouTubePlayer.PlayerStateChangeListener playerStateChangeListener = new YouTubePlayer.PlayerStateChangeListener() {};

        // The listeners are attached on every successful initialization, including a restored one.
        player.setPlayerStateChangeListener(playerStateChangeListener);

        YouTubePlayer.PlaybackEventListener playbackEventListener = new YouTubePlayer.PlaybackEventListener() {};

        player.setPlaybackEventListener(playbackEventListener);

    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult error) {
        // Only reports the failure; the activity stays open with an empty player view.
        Toast.makeText(this, "Failed to initialize.", Toast.LENGTH_LONG).show();
    }
}
