/*
 * Click handler that sends a tap on its view to the player activity's onBackPressed, so the view
 * acts like the system back key.
 */
package app.series;

import android.view.View;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.VideoShortPlayerActivity;

public class BackButtonListener implements View.OnClickListener {
    public final VideoShortPlayerActivity activity;

    public BackButtonListener(VideoShortPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
