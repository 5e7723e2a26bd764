package app.series;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.MovieDashboardActivity;

/**
 * Click handler for the dashboard drawer; it reads activity.drawerLayout on every click rather
 * than once at construction.
 */
public class DrawerToggleListener implements View.OnClickListener {
    public final MovieDashboardActivity activity;

    public DrawerToggleListener(MovieDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DrawerLayout drawer = activity.drawerLayout;
        // A missing left drawer counts as not open, so the else branch looks it up again
        // and throws.
        if (drawer.isDrawerOpen(Gravity.LEFT)) {
            drawer.closeDrawer(Gravity.LEFT);
        } else {
            drawer.openDrawer(Gravity.LEFT, true);
        }
    }
}
