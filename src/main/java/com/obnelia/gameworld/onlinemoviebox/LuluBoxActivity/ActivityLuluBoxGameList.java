/*
 * Shows a two-column grid of games for one category, chosen by the "type" intent extra. Each
 * category from 0 to 10 is three parallel arrays in GameData: titles, image ids and game URLs, and
 * these are handed to SubGameAdapter. The title comes from the "title" extra, and the base class
 * shows the banner.
 */
package com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gamelist.adapter.SubGameAdapter;
import com.brivorio.onlinemovie.promoviewebseries.AdsModule.ActivityAppBase;
import app.vpn.GameData;

import com.obnelia.gameworld.onlinemoviebox.R;

public class ActivityLuluBoxGameList extends ActivityAppBase {

    public RecyclerView gameRecyclerView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game);
        gameRecyclerView = findViewById(R.id.rv_Game);

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getIntent().getStringExtra("title"));

        final LinearLayout bannerLayout = findViewById(R.id.banner);

        showBanner(this, bannerLayout);

        final View rlBack = findViewById(R.id.rlBack);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A missing "type" defaults to 0, so category 0 is shown. Each value matches at most one
        // test below; a value outside 0 to 10 matches none, so no adapter is set and the grid
        // stays empty.
        if (getIntent().getIntExtra("type", 0) == 0) {
            populateGrid(GameData.category0Titles, GameData.category0ImageIds, GameData.category0GameUrls);
        }
        if (getIntent().getIntExtra("type", 0) == 1) {
            populateGrid(GameData.category1Titles, GameData.category1ImageIds, GameData.category1GameUrls);
        }
        if (getIntent().getIntExtra("type", 0) == 2) {
            populateGrid(GameData.category2Titles, GameData.category2ImageIds, GameData.category2GameUrls);
        }
        if (getIntent().getIntExtra("type", 0) == 3) {
            populateGrid(GameData.category3Titles, GameData.category3ImageIds, GameData.category3GameUrls);
        }
        if (getIntent().getIntExtra("type", 0) == 4) {
            populateGrid(GameData.category4Titles, GameData.category4ImageIds, GameData.category4GameUrls);
        }
        if (getIntent().getIntExtra("type", 0) == 5) {
            populateGrid(GameData.category5Titles, GameData.category5ImageIds, GameData.category5GameUrls);
        }
        if (getIntent().getIntExtra("type", 0) == 6) {
            populateGrid(GameData.category6Titles, GameData.category6ImageIds, GameData.category6GameUrls);
        }
        if (getIntent().getIntExtra("type", 0) == 7) {
            populateGrid(GameData.category7Titles, GameData.category7ImageIds, GameData.category7GameUrls);
        }
        if (getIntent().getIntExtra("type", 0) == 8) {
            populateGrid(GameData.category8Titles, GameData.category8ImageIds, GameData.category8GameUrls);
        }
        if (getIntent().getIntExtra("type", 0) == 9) {
            populateGrid(GameData.category9Titles, GameData.category9ImageIds, GameData.category9GameUrls);
        }
        if (getIntent().getIntExtra("type", 0) == 10) {
            populateGrid(GameData.category10Titles, GameData.category10ImageIds, GameData.category10GameUrls);
        }
    }
    /**
     * The adapter takes the arrays as URLs, images and then names, not in this method's own
     * parameter order, so each index should describe the same game across all three. Exceptions
     * from setting up the grid are only logged and leave the list empty.
     */
    public void populateGrid(final String[] names, final int[] pics, final String[] action) {
        try {
            // Two columns; setHasFixedSize tells RecyclerView that adapter changes do not alter
            // its own size.
            gameRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            gameRecyclerView.setHasFixedSize(true);
            SubGameAdapter adapter = new SubGameAdapter(this, action, pics, names, false);
            gameRecyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
