package com.brivorio.onlinemovie.promoviewebseries.ActivityUI;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import c.e.b.b.h.a.uq2;
import c.e.b.d.a.b_2;
import c.e.b.d.a.c_2;
import c.e.b.d.a.d_2;
import c.e.b.d.a.g.l;
import c.e.b.d.a.g.n;
import c.e.b.d.a.g.o;
import c.e.b.d.a.g.p;
import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.google.android.youtube.player.YouTubePlayerView;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

/**
 * Full-screen player for the video id passed as the "id" extra. a() receives the player, and b()
 * shows a toast when setup fails.
 */
public class BasicPlayerActivity extends b_2 implements d_2.b_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, or Android throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(LayoutIds.activity_basic_player);

        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) findViewById(IdResources.youtube_player_view);
        String developerKey = Constant.apiKey;
        uq2.c(developerKey, "Developer key cannot be null or empty");
        youTubePlayerView.s_2.b(youTubePlayerView, developerKey, this);
    }

    @Override
    public void a(d_2.e_2 provider, d_2 player, boolean wasRestored) {
        // No player means there is nothing to cue or listen to.
        if (player == null) {
            return;
        }

        p playerImpl = (p) player;

        // Cue the requested video
        if (!wasRestored) {
            String link = getIntent().getStringExtra("id");
            try {
                playerImpl.b.J3(link, 0);
            } catch (RemoteException e) {
                // The RemoteException is rethrown unchecked, so a failed call ends this callback
                // instead of being ignored.
                throw new l(e);
            }
        }

        // Both listeners override nothing and are registered with default behavior only.
        d_2.d_3 playerStateChangeListener = new d_2.d_3() {};

        try {
            playerImpl.b.F2(new n(playerImpl, playerStateChangeListener));
        } catch (RemoteException e) {
            throw new l(e);
        }

        d_2.c_2 playbackEventListener = new d_2.c_2() {};

        try {
            playerImpl.b.C4(new o(playerImpl, playbackEventListener));
        } catch (RemoteException e) {
            throw new l(e);
        }

    }

    @Override
    public void b(d_2.e_2 provider, c_2 error) {
        Toast.makeText(this, "Failed to initialize.", Toast.LENGTH_LONG).show();
    }
}
