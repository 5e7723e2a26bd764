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

/**
 * Two-column grid of games for the category chosen by the "type" extra.
 */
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

        // A missing extra defaults to 0, the first category. At most one branch matches. A value
        // outside 0 to 10 fills nothing and leaves the grid empty.
        if (getIntent().getIntExtra("type", 0) == 0) {
            populateGrid(GameData.type0Names, GameData.type0Icons, GameData.type0Links);
        }
        if (getIntent().getIntExtra("type", 0) == 1) {
            populateGrid(GameData.type1Names, GameData.type1Icons, GameData.type1Links);
        }
        if (getIntent().getIntExtra("type", 0) == 2) {
            populateGrid(GameData.type2Names, GameData.type2Icons, GameData.type2Links);
        }
        if (getIntent().getIntExtra("type", 0) == 3) {
            populateGrid(GameData.type3Names, GameData.type3Icons, GameData.type3Links);
        }
        if (getIntent().getIntExtra("type", 0) == 4) {
            populateGrid(GameData.type4Names, GameData.type4Icons, GameData.type4Links);
        }
        if (getIntent().getIntExtra("type", 0) == 5) {
            populateGrid(GameData.type5Names, GameData.type5Icons, GameData.type5Links);
        }
        if (getIntent().getIntExtra("type", 0) == 6) {
            populateGrid(GameData.type6Names, GameData.type6Icons, GameData.type6Links);
        }
        if (getIntent().getIntExtra("type", 0) == 7) {
            populateGrid(GameData.type7Names, GameData.type7Icons, GameData.type7Links);
        }
        if (getIntent().getIntExtra("type", 0) == 8) {
            populateGrid(GameData.type8Names, GameData.type8Icons, GameData.type8Links);
        }
        if (getIntent().getIntExtra("type", 0) == 9) {
            populateGrid(GameData.type9Names, GameData.type9Icons, GameData.type9Links);
        }
        if (getIntent().getIntExtra("type", 0) == 10) {
            populateGrid(GameData.type10Names, GameData.type10Icons, GameData.type10Links);
        }
    }
    /**
     * The arrays are parallel: index i in names, pics and action describes the same game. The
     * adapter receives them in the order action, pics, names.
     */
    public void populateGrid(final String[] names, final int[] pics, final String[] action) {
        try {
            gameRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            // The RecyclerView's own size is fixed and does not change when items change.
            gameRecyclerView.setHasFixedSize(true);
            SubGameAdapter adapter = new SubGameAdapter(this, action, pics, names, false);
            gameRecyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
