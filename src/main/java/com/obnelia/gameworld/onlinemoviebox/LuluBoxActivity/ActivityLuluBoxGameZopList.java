/*
 * Lists the games held in GameData in a one-column grid through FavoriteAdapter, with a back
 * button and a banner from the base class.
 */
package com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.databinding.DataBindingUtil;

import app.binding.GameListBindingBase;
import app.gamelist.adapter.FavoriteAdapter;
import com.brivorio.onlinemovie.promoviewebseries.AdsModule.ActivityAppBase;
import app.vpn.GameData;

import com.obnelia.gameworld.onlinemoviebox.R;

public class ActivityLuluBoxGameZopList extends ActivityAppBase {
    public GameListBindingBase binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       binding= DataBindingUtil.setContentView(this, R.layout.activity_game_list);
        // A GridLayoutManager with one column lays items out as a single vertical list.
        binding.gameList.setLayoutManager(new GridLayoutManager(this, 1));

        // With no games, no adapter is set and the list shows nothing.
        if(GameData.getInstance().games.size()>0)
        {
            binding.gameList.setAdapter(new FavoriteAdapter(this, GameData.getInstance().games));
        }

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        showBanner(this, findViewById(R.id.banner));

    }
}
