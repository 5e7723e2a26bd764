/*
 * Builds a hard-coded list of eight web games and shows them in a one-column grid through
 * TopGameAdapter, under an inherited ad banner with a back control. Each BannerAd is filled the
 * same way, with a page URL, account "1", a display name and a logo drawable, and is then added to
 * bannerAds. The adapter is attached only after all eight entries are in the list.
 */
package com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gamelist.adapter.TopGameAdapter;
import com.brivorio.onlinemovie.promoviewebseries.AdsModule.ActivityAppBase;

import com.obnelia.gameworld.onlinemoviebox.LuluBoxModel.BannerAd;
import com.obnelia.gameworld.onlinemoviebox.R;

import java.util.ArrayList;

public class ActivityLuluBoxTopGameList extends ActivityAppBase {
    public RecyclerView gameRecycler;
    /**
     * Filled in onCreate. Each new activity instance starts from a fresh empty list, because the
     * field initializer runs again.
     */
    public ArrayList<BannerAd> bannerAds = new ArrayList();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topgames);
        this.gameRecycler = findViewById(R.id.rv_Game);
        LinearLayout banner = findViewById(R.id.banner);
        showBanner(this, banner);
        findViewById(R.id.rlBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivityLuluBoxTopGameList.this.onBackPressed();
            }
        });
        // Every entry here carries account "1", while the dashboard's carousel entries carry "2".
        BannerAd bannerAd = new BannerAd();
        bannerAd.setUrl("https://ulka.games/frontend/subgames/knife/index.html");
        bannerAd.setAccount("1");
        bannerAd.setName("KNIFE");
        bannerAd.setGamelogo(R.drawable.game_knife);
        // The order of the add calls is the display order: KNIFE is row one and LAFAO is row
        // eight.
        this.bannerAds.add(bannerAd);
        BannerAd bannerAd1 = new BannerAd();
        // Spaces in the folder name are already percent-encoded as %20, as in "tiny%20cricket".
        bannerAd1.setUrl("https://ulka.games/frontend/subgames/tiny%20cricket/index.html");
        bannerAd1.setAccount("1");
        bannerAd1.setName("TINY CRICKET");
        bannerAd1.setGamelogo(R.drawable.game_tinycricket);
        this.bannerAds.add(bannerAd1);
        BannerAd bannerAd2 = new BannerAd();
        bannerAd2.setUrl("https://ulka.games/frontend/subgames/polygon%20merge/index.html");
        bannerAd2.setAccount("1");
        bannerAd2.setName("POLYGON MERGE");
        bannerAd2.setGamelogo(R.drawable.game_polygonmerge);
        this.bannerAds.add(bannerAd2);
        BannerAd bannerAd3 = new BannerAd();
        bannerAd3.setUrl("https://ulka.games/frontend/subgames/go%20color/index.html");
        bannerAd3.setAccount("1");
        bannerAd3.setName("GO COLOR");
        bannerAd3.setGamelogo(R.drawable.game_go_color);
        this.bannerAds.add(bannerAd3);
        BannerAd bannerAd4 = new BannerAd();
        bannerAd4.setUrl("https://ulka.games/frontend/subgames/ball%20jump/index.html");
        bannerAd4.setAccount("1");
        bannerAd4.setName("BALL JUMP");
        bannerAd4.setGamelogo(R.drawable.game_ball_jump);
        this.bannerAds.add(bannerAd4);
        BannerAd bannerAd5 = new BannerAd();
        bannerAd5.setUrl("https://ulka.games/frontend/subgames/drop%20block/index.html");
        bannerAd5.setAccount("1");
        bannerAd5.setName("DROP BLOCK");
        bannerAd5.setGamelogo(R.drawable.game_dropblock);
        this.bannerAds.add(bannerAd5);
        BannerAd bannerAd6 = new BannerAd();
        bannerAd6.setUrl("https://ulka.games/frontend/subgames/word%20battle/index.html");
        bannerAd6.setAccount("1");
        bannerAd6.setName("WORD BATTLE");
        bannerAd6.setGamelogo(R.drawable.game_word_battle);
        this.bannerAds.add(bannerAd6);
        BannerAd bannerAd7 = new BannerAd();
        bannerAd7.setUrl("https://ulka.games/frontend/subgames/lafao/index.html");
        bannerAd7.setAccount("1");
        bannerAd7.setName("LAFAO");
        bannerAd7.setGamelogo(R.drawable.game_lafao);
        this.bannerAds.add(bannerAd7);
        // If setup fails, the exception is printed and the list stays without an adapter. The
        // banner and back button are already wired above.
        try {
            this.gameRecycler.setLayoutManager(new GridLayoutManager(this, 1));
            this.gameRecycler.setHasFixedSize(true);
            TopGameAdapter mAdapter = new TopGameAdapter(this, this.bannerAds);
            this.gameRecycler.setAdapter(mAdapter);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
