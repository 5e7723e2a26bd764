/*
 * Shows one game's title and image from intent extras, with a banner ad. The play button first
 * runs an ad through AdSessionManager and, once it is done, opens the WebView player, handing the
 * "gamerun" URL string on unchanged.
 */
package com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.callbacks.AdSessionManager;

import com.bumptech.glide.Glide;
import com.jackandphantom.paletteshadowview.PaletteShadowView;
import com.obnelia.gameworld.onlinemoviebox.R;

public class ActivityLuluBoxGameDetails extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitygame_play);
        final LinearLayout bannerLayout = findViewById(R.id.Llbanner);
        AdSessionManager.getInstance().loadBanner(this, bannerLayout);

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getIntent().getStringExtra("title"));
        PaletteShadowView imgGame = findViewById(R.id.imgGame);
        // The "image" extra is a drawable resource id; when it is missing the default 0 is passed
        // to Glide.
        Glide.with(this).load(getIntent().getIntExtra("image", 0)).into(imgGame);

        RelativeLayout btnPlay = findViewById(R.id.btnPlay);
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player is opened only from onAdDone, so the game starts after the ad flow
                // reports it is done.
                AdSessionManager.getInstance().showAd(ActivityLuluBoxGameDetails.this, new AdSessionManager.AdCallback() {
                    @Override
                    public void onAdDone() {
                        startActivity(new Intent(ActivityLuluBoxGameDetails.this, ActivityLuluBoxGamePlay.class).putExtra("gamerun", getIntent().getStringExtra("gamerun")));
                    }
                });
            }
        });
        final View rlBack = findViewById(R.id.rlBack);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
}
