/*
 * Shows the games held by the shared GameData singleton as a single-column scrolling list, under
 * an ad banner, with a back control that closes the screen. onCreate inflates the layout, passes
 * the banner container to the inherited showBanner, sets the layout manager, and then attaches a
 * FavoriteAdapter built over GameData's games list.
 */
package com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.gamelist.adapter.FavoriteAdapter;
import app.vpn.GameData;
import com.brivorio.onlinemovie.promoviewebseries.AdsModule.ActivityAppBase;

import com.obnelia.gameworld.onlinemoviebox.R;

public class ActivityLuluBoxPopularGameList extends ActivityAppBase {

    public RecyclerView gameRecycler;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popular);
        gameRecycler = findViewById(R.id.rv_Game);
        LinearLayout banner = findViewById(R.id.banner);
        showBanner(this, banner);
        // One vertical span, so the staggered grid acts as a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        this.gameRecycler.setLayoutManager(layoutManager);
        findViewById(R.id.rlBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivityLuluBoxPopularGameList.this.onBackPressed();
            }
        });
        // The adapter gets GameData's games list as it stands when this screen opens, so an empty
        // list gives an empty screen.
        FavoriteAdapter mAdapter = new FavoriteAdapter(this, GameData.getInstance().games);
        this.gameRecycler.setAdapter(mAdapter);
    }
}
