/*
 * Starts the ZopPlay game screen for one Game after the VPN checker calls onComplete. The whole
 * Game object is passed as the gamerun extra.
 */
package app.gamelist.adapter;

import android.content.Intent;
import android.view.View;

import com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity.ActivityGameZopPlay;
import com.obnelia.gameworld.onlinemoviebox.LuluBoxModel.Game;

import app.vpn.VpnChecker;

public class ZopPlayClickListener implements View.OnClickListener {
    public final FavoriteAdapter adapter;
    public final Game game;

    public ZopPlayClickListener(FavoriteAdapter adapter, Game game) {
        this.adapter = adapter;
        this.game = game;
    }


    @Override
    public void onClick(View v) {
        VpnChecker.getInstance().requestVpnCheck(adapter.activity, new VpnChecker.Callback() {
            @Override
            public void onComplete() {
                // putExtra accepts the Game only because it is Serializable or Parcelable, so the
                // receiving screen reads it back as that type.
                adapter.activity.startActivity(new Intent(adapter.activity, ActivityGameZopPlay.class)
                        .putExtra("gamerun", game));
            }
        });
    }
}
