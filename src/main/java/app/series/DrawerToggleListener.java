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
        View drawerView = drawer.e(3);
        // A null view for gravity 3 counts as not open, so the else branch looks it up again and
        // throws.
        boolean drawerOpen = (drawerView != null) && drawer.m(drawerView);
        if (drawerOpen) {
            drawer.b(5);
        } else {
            View leftDrawer = drawer.e(3);
            if (leftDrawer == null) {
                throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.j(3));
            }
            drawer.p(leftDrawer, true);
        }
    }
}
