/*
 * Closes the portrait game's exit dialog and does nothing else, so the WebView and the activity
 * keep running and the player stays in the game.
 */
package app.intro.ui;

import android.view.View;

import com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity.ActivityLuluGamePortrait;

/**
 * Portrait game mode's Exit confirmation dialog click listener.
 */
public class PortraitDismissClickListener implements View.OnClickListener {

    public final ActivityLuluGamePortrait activity;

    public PortraitDismissClickListener(ActivityLuluGamePortrait activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
    }
}
