/*
 * Acts as the main menu: a looping carousel of three games whose URLs come from native methods, an
 * ad banner, and tiles that open the other game screens, the movie section and the privacy page.
 * When VpnChecker.checkVpn returns false, it posts the package name to an endpoint supplied by a
 * native method, with DashboardMoreAppHandler handling the response. In that same case it either
 * reorders the shared GameData game list or, if that list is empty, fetches it through the
 * Retrofit GameApi. Leaving goes through an ad and then LuluBoxExit, started with request code
 * 1001; a RESULT_OK from it makes onActivityResult finish this activity.
 */
package com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import ads.callbacks.AdSessionManager;
import app.gamelist.adapter.BannerAdapter;
import app.gameapi.GameApi;
import app.vpn.GameData;
import app.vpn.VpnChecker;
import app.vpn.VpnListener;
import com.brivorio.onlinemovie.promoviewebseries.AdsModule.ActivityAppBase;
import app.intro.ui.DashboardMoreAppHandler;
import app.intro.ui.GameListCallback;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.MovieDashboardActivity;
import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.PrivacyPolicyActivity;
import com.obnelia.gameworld.onlinemoviebox.LuluBoxModel.BannerAd;
import com.obnelia.gameworld.onlinemoviebox.LuluBoxModel.MoreAppModel;
import com.obnelia.gameworld.onlinemoviebox.R;

import java.util.ArrayList;
import java.util.Collections;

public class LuluBoxDashboard extends ActivityAppBase {
    /**
     * LuluBoxExit reads this static list directly for its grid, so its contents live as long as
     * the process rather than this activity.
     */
    public static ArrayList<MoreAppModel> moreApps = new ArrayList();
    public static ArrayList<BannerAd> bannerGames = new ArrayList();
    public GameApi gameApi;
    public String packageUrl;
    public ArrayList<BannerAd> bannerAds = new ArrayList();
    public LoopingViewPager bannerPager;

    /**
     * Each native method returns a String from the library loaded below. GameList feeds the game
     * fetch, GameTeenPatti, GameRummy and poker feed the carousel URLs, and MoreApp is the POST
     * target.
     */
    public native String GameList();

    public native String GameRummy();

    public native String GameTeenPatti();

    public native String MoreApp();

    public native String poker();

    static {
        // The static block loads the library when the class is initialized, which happens before
        // any instance can call the native methods.
        System.loadLibrary("native-lib");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // 1001 is the request code used for LuluBoxExit in onBackPressed, and RESULT_OK is set
            // by its "Yes" button. Any exception here is swallowed.
            if (requestCode == 1001 && resultCode == RESULT_OK) {
                finish();
            }
        } catch (Exception exception) {
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        this.bannerPager = findViewById(R.id.viewMain);
        this.bannerPager.setClipToPadding(false);
        // The 50 px padding on each side, together with clipToPadding false, lets the neighbouring
        // carousel pages show at the edges.
        this.bannerPager.setPadding(50, 0, 50, 0);
        this.gameApi = GameData.retrofit().create(GameApi.class);
        BannerAd bannerAd = new BannerAd();
        bannerAd.setUrl(GameTeenPatti());
        // Carousel entries carry account "2", unlike the fixed list on the top-games screen, which
        // uses "1".
        bannerAd.setAccount("2");
        bannerAd.setName("Teen Patti");
        bannerAd.setGamelogo(R.drawable.ic_main_teenpatti);
        this.bannerAds.add(bannerAd);
        BannerAd bannerAd1 = new BannerAd();
        bannerAd1.setUrl(GameRummy());
        bannerAd1.setAccount("2");
        bannerAd1.setName("Rummy Queen");
        bannerAd1.setGamelogo(R.drawable.ic_main_rummy);
        this.bannerAds.add(bannerAd1);
        BannerAd bannerAd2 = new BannerAd();
        bannerAd2.setUrl(poker());
        bannerAd2.setAccount("2");
        bannerAd2.setName("Pokcer Online");
        bannerAd2.setGamelogo(R.drawable.ic_pocker);
        this.bannerAds.add(bannerAd2);
        BannerAdapter adapter = new BannerAdapter(this, this.bannerAds, true);
        this.bannerPager.setAdapter(adapter);
        this.bannerPager.setCurrentItem(1);
        LinearLayout banner = findViewById(R.id.banner);
        showBanner(this, banner);
        if (!VpnChecker.getInstance().checkVpn(this)) {
            AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
            // The response timeout is given in milliseconds, so 50000 allows 50 seconds.
            asyncHttpClient.setResponseTimeout(50000);
            RequestParams params = new RequestParams();
            params.put("package", getPackageName());
            asyncHttpClient.post(MoreApp(), params, new DashboardMoreAppHandler(this));
            // Reordering happens only when GameData already holds games. An empty list triggers
            // the network fetch instead.
            if (GameData.getInstance().games.size() > 0) {
                // Moves featured games into the first list slots
                for (int i = 0; i < GameData.getInstance().games.size(); i++) {
                    if (GameData.getInstance().games.get(i).getName().getEn().contains("Carrom Hero")) {
                        GameData.getInstance().games.get(i).getUrl();
                    }
                    // Pop Soap is checked before Ludo. A name containing both goes to slot 2 when
                    // the list has more than two games; otherwise it falls through to the Ludo
                    // branch.
                    if (GameData.getInstance().games.get(i).getName().getEn().contains("Pop Soap") && GameData.getInstance().games.size() > 2) {
                        // swap() trades places with the game in the slot, so no game is lost. A
                        // list too short for the slot leaves the game where it is. When several
                        // games match the same name, the last one found wins the slot.
                        Collections.swap(GameData.getInstance().games, 2, i);
                    } else if (GameData.getInstance().games.get(i).getName().getEn().contains("Ludo")) {
                        // Ludo needs no size check, because slot 0 exists whenever the list is
                        // non-empty.
                        Collections.swap(GameData.getInstance().games, 0, i);
                    } else if (GameData.getInstance().games.get(i).getName().getEn().contains("Bottle Shoot") && GameData.getInstance().games.size() > 1) {
                        // A game that a swap moves to an index below i is never examined again.
                        // For example, in [Pop Soap, A, B] the swap at i=0 gives [B, A, Pop Soap],
                        // and B is not checked at index 0.
                        Collections.swap(GameData.getInstance().games, 1, i);
                    }
                }
            } else {
                // The endpoint comes from the native GameList method. GameListCallback receives
                // this activity to handle the result.
                this.gameApi.fetchGame(GameList()).enqueue(new GameListCallback(this));
            }
        }
        if (getIntent().getBooleanExtra("openQ", false)) {
            // Opens the page in a Chrome custom tab
            Intent customTabIntent = new Intent(Intent.ACTION_VIEW);
            Bundle extras = new Bundle();
            // A null binder under the custom-tabs SESSION key marks this VIEW intent as a
            // custom-tab request without a bound session.
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            customTabIntent.putExtras(extras);
            customTabIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(this, R.color.colorPrimary));
            customTabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            // setPackage limits resolution of the intent to the Chrome package only.
            customTabIntent.setPackage("com.android.chrome");
            customTabIntent.setData(Uri.parse("https://play44.predchamp.com"));
            ContextCompat.startActivity(this, customTabIntent, null);
        }
        findViewById(R.id.llTop).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This tile goes through VpnChecker.requestVpnCheck instead of an ad. The
                // top-games screen opens from its onComplete callback.
                VpnChecker.getInstance().requestVpnCheck(LuluBoxDashboard.this, new VpnChecker.Callback() {
                    public void onComplete() {
                        LuluBoxDashboard.this.startActivity(new Intent(LuluBoxDashboard.this, ActivityLuluBoxTopGameList.class));
                    }
                });
            }
        });
        findViewById(R.id.llPopular).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdSessionManager.getInstance().showAd(LuluBoxDashboard.this, new AdSessionManager.AdCallback() {
                    public void onAdDone() {
                        LuluBoxDashboard.this.startActivity(new Intent(LuluBoxDashboard.this, ActivityLuluBoxGameZopList.class));
                    }
                });
            }
        });
        // llCategory and llCategoTop open the same category screen, each after an ad.
        findViewById(R.id.llCategory).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdSessionManager.getInstance().showAd(LuluBoxDashboard.this, new AdSessionManager.AdCallback() {
                    public void onAdDone() {
                        LuluBoxDashboard.this.startActivity(new Intent(LuluBoxDashboard.this, ActivityLuluBoxThopGames.class));
                    }
                });
            }
        });
        findViewById(R.id.llCategoTop).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdSessionManager.getInstance().showAd(LuluBoxDashboard.this, new AdSessionManager.AdCallback() {
                    public void onAdDone() {
                        LuluBoxDashboard.this.startActivity(new Intent(LuluBoxDashboard.this, ActivityLuluBoxThopGames.class));
                    }
                });
            }
        });
        findViewById(R.id.llNew).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdSessionManager.getInstance().showAd(LuluBoxDashboard.this, new AdSessionManager.AdCallback() {
                    public void onAdDone() {
                        // The game-list screen is told which list to show through the "type"
                        // extra, here 0, and the heading through the "title" extra.
                        LuluBoxDashboard.this.startActivity(new Intent(LuluBoxDashboard.this, ActivityLuluBoxGameList.class).putExtra("type", 0).putExtra("title", "New Games"));
                    }
                });
            }
        });
        findViewById(R.id.llMovie).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdSessionManager.getInstance().showAd(LuluBoxDashboard.this, new AdSessionManager.AdCallback() {
                    public void onAdDone() {
                        LuluBoxDashboard.this.startActivity(new Intent(LuluBoxDashboard.this, MovieDashboardActivity.class));
                    }
                });
            }
        });
        // The privacy page opens directly, with no ad or VPN check.
        findViewById(R.id.ivPrivacy).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                LuluBoxDashboard.this.startActivity(new Intent(LuluBoxDashboard.this, PrivacyPolicyActivity.class));
            }
        });
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * The callback is stored in the listener field of the VpnChecker singleton, replacing any
     * callback set there before. The ad is then shown with a VpnListener built over that checker,
     * and the exit screen opens from onComplete.
     */
    public void onBackPressed() {
        VpnChecker checker = VpnChecker.getInstance();
        checker.listener = new VpnChecker.Callback() {
            public void onComplete() {
                // Request code 1001 is the code onActivityResult checks before finishing.
                LuluBoxDashboard.this.startActivityIfNeeded(new Intent(LuluBoxDashboard.this, LuluBoxExit.class), 1001);
            }
        };
        AdSessionManager.getInstance().showAd(this, new VpnListener(checker));
    }
}
