/*
 * Handles the Agree button by closing the agreement dialog and storing the "isagreement" flag. It
 * then asks the VPN checker to run, and only when that check reports completion does it open the
 * dashboard and finish the intro screen, so Back does not return to it.
 */
package app.intro.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.vpn.VpnChecker;

import com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity.ActivityInroScreen;
import com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity.LuluBoxDashboard;

/**
 * Click listener for agreement dialog's Agree button.
 */
public class IntroAgreeClickListener implements View.OnClickListener {

    public final ActivityInroScreen activity;

    public IntroAgreeClickListener(ActivityInroScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.agreementDialog.dismiss();
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putBoolean("isagreement", true);
        // apply writes to disk in the background, but the new value can be read from the
        // preferences at once.
        editor.apply();

        VpnChecker.getInstance().requestVpnCheck(activity, new VpnChecker.Callback() {
            @Override
            public void onComplete() {
                activity.startActivity(new Intent(activity, LuluBoxDashboard.class));
                activity.finish();
            }
        });
    }
}
