package app.series;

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
        // Gravity 3 is LEFT, 5 is RIGHT
        DrawerLayout drawer = activity.drawerLayout;
        // A missing drawer for gravity 3 counts as not open, so the else branch looks it up again
        // and throws.
        boolean drawerOpen = drawer.isDrawerOpen(3);
        if (drawerOpen) {
            drawer.closeDrawer(3);
        } else {
            drawer.openDrawer(3, true);
        }
    }
}
