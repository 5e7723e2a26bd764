/*
 * Closes the agreement dialog and finishes the intro screen; unlike Agree, it writes no agreement
 * flag and runs no VPN check.
 */
package app.intro.ui;

import android.view.View;

import com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity.ActivityInroScreen;

/**
 * Click listener for agreement dialog's Decline button.
 */
public class IntroDeclineClickListener implements View.OnClickListener {

    public final ActivityInroScreen activity;

    public IntroDeclineClickListener(ActivityInroScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.agreementDialog.dismiss();
        activity.finish();
    }
}
