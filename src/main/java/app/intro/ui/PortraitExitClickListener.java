/*
 * Confirms leaving the portrait game by closing the exit dialog and destroying the WebView
 * straight away, while the activity finishes only once the VPN check reports completion.
 */
package app.intro.ui;

import android.view.View;

import app.vpn.VpnChecker;

import com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity.ActivityLuluGamePortrait;

public class PortraitExitClickListener implements View.OnClickListener {

    public final ActivityLuluGamePortrait activity;

    public PortraitExitClickListener(ActivityLuluGamePortrait activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
        // After destroy, the WebView must not be used again, even while the check is still
        // pending.
        activity.webView.destroy();

        VpnChecker.getInstance().requestVpnCheck(activity, new VpnChecker.Callback() {
            @Override
            public void onComplete() {
                activity.finish();
            }
        });
    }
}
