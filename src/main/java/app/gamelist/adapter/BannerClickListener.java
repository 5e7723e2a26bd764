/*
 * Handles a tap on a banner page. It first asks the VPN checker to run a check with the adapter's
 * activity. Only when that check calls onComplete does the callback read the banner's URL and open
 * a game screen. The listener keeps the adapter and position, so the banner is read from the list
 * as it stands at completion time.
 */
package app.gamelist.adapter;

import android.content.Intent;
import android.view.View;

import com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity.ActivityLuluGamePortrait;
import com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity.LuluBoxGameLandScape;

import app.vpn.VpnChecker;

public class BannerClickListener implements View.OnClickListener {
    public final BannerAdapter adapter;
    public final int position;

    public BannerClickListener(BannerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        VpnChecker.getInstance().requestVpnCheck(adapter.activity, new BannerAdCallback(this));
    }

    public class BannerAdCallback implements VpnChecker.Callback {
        public final BannerClickListener outer;

        public BannerAdCallback(BannerClickListener outer) {
            this.outer = outer;
        }

        @Override
        public void onComplete() {
            // A null or empty URL ends the callback without opening anything.
            String gameURL = this.outer.adapter.banners.get(outer.position).getUrl();
            if(gameURL==null){
                return;
            }
            if(gameURL.equalsIgnoreCase("")){
                return;
            }
            // account "1" opens in portrait, anything else in landscape
            try{
                // If getAccount() returns null, the equals call throws, and the catch below then
                // opens the portrait screen instead.
                if (outer.adapter.banners.get(outer.position).getAccount().equals("1")) {
                    outer.adapter.activity.startActivity(new Intent(this.outer.adapter.activity, ActivityLuluGamePortrait.class)
                            .putExtra("url", gameURL));
                } else {
                    outer.adapter.activity.startActivity(new Intent(this.outer.adapter.activity, LuluBoxGameLandScape.class)
                            .putExtra("url", gameURL));
                }
            }catch (Exception ex){
                outer.adapter.activity.startActivity(new Intent(this.outer.adapter.activity, ActivityLuluGamePortrait.class)
                        .putExtra("url", gameURL));
            }
        }
    }
}
