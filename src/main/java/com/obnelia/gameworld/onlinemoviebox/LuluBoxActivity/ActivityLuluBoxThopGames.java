/*
 * Shows a fixed catalogue of eleven game categories in a one-column grid, with a back control and
 * an ad banner. The three static arrays are parallel: index i of categoryTitles, categoryIcons and
 * categoryGameCounts describes the same row, and CategoryAdapter receives all three. The list is
 * filled only when VpnChecker.checkVpn returns false. Otherwise the screen has only its back
 * control and banner.
 */
package com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.callbacks.AdSessionManager;
import app.gamelist.adapter.CategoryAdapter;
import app.vpn.VpnChecker;

import com.obnelia.gameworld.onlinemoviebox.R;

public class ActivityLuluBoxThopGames extends AppCompatActivity {
    public static String[] categoryTitles = new String[]{"New Games", "Best Games", "Arcade Games", "Racing Games", "Sport Games", "Match 3 Games", "Girls Games", "Jump & Run", "Bubble Shooter", "Puzzle Games", "Quize Games"};
    public static int[] categoryIcons = new int[]{R.drawable.motox3mpooipartyteaser, R.drawable.adventuredriversteaser, R.drawable.motox3mteaser, R.drawable.highhillsteaser, R.drawable.dragracingclubteaser, R.drawable.racerightteaser, R.drawable.bikerstreetteaser, R.drawable.hhighwayriderextremeteaser, R.drawable.motofuryteaser, R.drawable.driftcupracingteaser, R.drawable.racingmonstertrucksteaser};
    /**
     * These counts are fixed numbers shown per category, not sizes of any loaded list. For
     * example, index 3 pairs "Racing Games" with 45.
     */
    public static int[] categoryGameCounts = new int[]{98, 56, 88, 45, 78, 35, 59, 75, 84, 64, 98};

    static {
        // Loads the native library once, when the class is first initialized. No native method is
        // declared in this class.
        System.loadLibrary("native-lib");
    }
    public RecyclerView gameRecycler;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thopgames);
        // When checkVpn returns true, the recycler gets no layout manager or adapter and stays
        // empty, but the back button and banner below are still wired.
        if (!VpnChecker.getInstance().checkVpn(this)) {
            this.gameRecycler = findViewById(R.id.rv_Game);
            // Any failure while setting up the list is printed and ignored, so the screen still
            // gets its back button and banner.
            try {
                this.gameRecycler.setLayoutManager(new GridLayoutManager(this, 1));
                // setHasFixedSize tells RecyclerView that adapter changes never alter the view's
                // own size, so it can skip a relayout for them.
                this.gameRecycler.setHasFixedSize(true);
                CategoryAdapter mAdapter = new CategoryAdapter(this, categoryIcons, categoryTitles, categoryGameCounts);
                this.gameRecycler.setAdapter(mAdapter);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        findViewById(R.id.rlBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivityLuluBoxThopGames.this.onBackPressed();
            }
        });
        LinearLayout banner = findViewById(R.id.Llbanner);
        AdSessionManager.getInstance().loadBanner(this, banner);
    }
}
