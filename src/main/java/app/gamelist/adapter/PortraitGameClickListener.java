/*
 * Opens the portrait game screen for a tapped top-game card, but only after the VPN checker calls
 * onComplete. The URL extra is read from the adapter's banner list at that moment, using the
 * stored position.
 */
package app.gamelist.adapter;

import android.content.Intent;
import android.view.View;

import com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity.ActivityLuluGamePortrait;

import app.vpn.VpnChecker;

public class PortraitGameClickListener implements View.OnClickListener {
    public final TopGameAdapter adapter;
    public final int position;

    public PortraitGameClickListener(TopGameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        VpnChecker.getInstance().requestVpnCheck(adapter.activity, new VpnChecker.Callback() {
            @Override
            public void onComplete() {
                // The URL is passed as is, so a null URL reaches the screen as a null extra.
                adapter.activity.startActivity(new Intent(adapter.activity, ActivityLuluGamePortrait.class)
                        .putExtra("url",adapter.banners.get(PortraitGameClickListener.this.position).getUrl()));
            }
        });
    }
}
